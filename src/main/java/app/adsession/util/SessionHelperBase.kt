/*
 * Holds SessionHelperBase, a base whose open hooks all default to doing nothing and whose isReady
 * defaults to false, plus a companion of static checks and conversions. The companion covers
 * rounding and clamping, AdSession state checks, argument checks, Cursor column lookup and
 * closing, nullable Parcelable writing, and detection of two SDK-specific NoSuchMethodError
 * messages. The base class keeps no state beyond the type passed at construction, and its toString
 * and hashCode change only when type is 13.
 */
package app.adsession.util

import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.ads.BaseAdController
import app.touch.TouchTarget
import kotlin.math.roundToInt
import kotlin.math.roundToLong

abstract class SessionHelperBase(@JvmField val type: Int) {
    open fun isReady(): Boolean = false

    open fun startSession() {}

    open fun onTouchTarget(target: TouchTarget, x: Float, y: Float) {}

    open fun onLoadFailed() {}

    open fun onClosed() {}

    open fun onLoaded(ad: BaseAdController) {}

    open fun pauseSession() {}

    open fun resumeSession() {}

    open fun setAutoPlay(isAutoPlay: Boolean) {}

    open fun setMuted(isMuted: Boolean) {}

    // Type 13 is identified by its Kotlin simple class name.
    public override fun toString(): String =
        when (type) {
            13 -> this::class.simpleName!!
            else -> super.toString()
        }

    /**
     * Kept in step with toString, so for type 13 every instance of the same concrete class has the
     * same hash code.
     */
    public override fun hashCode(): Int {
        return when (type) {
            13 -> toString().hashCode()
            else -> super.hashCode()
        }
    }

    companion object {
        @JvmStatic
        fun roundToIntValue(value: Double): Int {
            // NaN is rejected before any comparison, because NaN fails both range tests and would
            // otherwise reach roundToInt.
            require(!value.isNaN()) { "Cannot round NaN value." }
            // Out-of-range values saturate, so 3.0e9 gives Int.MAX_VALUE. In-range values round
            // half up: 2.5 gives 3 and -2.5 gives -2.
            return when {
                value > Int.MAX_VALUE -> Int.MAX_VALUE
                value < Int.MIN_VALUE -> Int.MIN_VALUE
                else -> value.roundToInt()
            }
        }

        @JvmStatic
        fun roundToLongValue(value: Double): Long {
            require(!value.isNaN()) { "Cannot round NaN value." }
            return value.roundToLong()
        }

        @JvmStatic
        fun roundFloatToInt(value: Float): Int {
            require(!value.isNaN()) { "Cannot round NaN value." }
            return value.roundToInt()
        }

        @JvmStatic
        fun checkNotFinished(session: com.iab.omid.library.adsession.AdSession) {
            check(!session.isFinished) { "AdSession is finished" }
        }

        @JvmStatic
        fun checkStarted(session: com.iab.omid.library.adsession.AdSession) {
            // The started check runs first, so a session that was never started reports that
            // failure even if it is also finished.
            check(session.isStarted) { "AdSession is not started" }
            checkNotFinished(session)
        }

        @JvmStatic
        fun checkImpressionAllowed(session: com.iab.omid.library.adsession.AdSession) {
            // Passes only when the session configuration names Owner.NATIVE as the impression
            // owner.
            check(com.iab.omid.library.adsession.Owner.NATIVE == session.configuration.impressionOwner) { "Impression event is not expected from the Native AdSession" }
        }

        @JvmStatic
        fun requireNonNullValue(value: Any?, message: String) {
            requireNotNull(value) { message }
        }

        @JvmStatic
        fun requireNonEmptyValue(value: String?, message: String) {
            // Both null and "" fail with the caller's message.
            require(!value.isNullOrEmpty()) { message }
        }

        @JvmStatic
        fun clampInt(value: Int, min: Int, max: Int): Int {
            // The lower bound is tested first, so when min is greater than max the result is min.
            // For example, clampInt(5, 0, 3) gives 3.
            return when {
                value < min -> min
                value > max -> max
                else ->  value
            }
        }

        @JvmStatic
        fun clampFloat(value: Float, min: Float, max: Float): Float {
            return when {
                value < min -> min
                value > max -> max
                else -> value
            }
        }

        @JvmStatic
        fun colorStateListOf(drawable: Drawable?): ColorStateList? {
            // A plain ColorDrawable becomes a one-colour list. A ColorStateListDrawable is read
            // only on SDK 29 and above, and any other drawable, including null, gives null.
            return when {
                drawable is ColorDrawable -> ColorStateList.valueOf(drawable.color)
                Build.VERSION.SDK_INT >= 29 ->
                    (drawable as? ColorStateListDrawable)?.colorStateList
                else -> null
            }
        }

        @JvmStatic
        fun checkToIndexValue(toIndex: Int, size: Int) {
            // Only the upper bound is checked, and toIndex equal to size is allowed as an
            // exclusive end.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        fun getColumnIndexOrThrow(stmt: android.database.Cursor, name: String): Int {
            val index = getColumnIndex(stmt, name)
            return if (index >= 0) index else {
                // The message lists every column name in the cursor so the caller can see which
                // names exist.
                val names = List(stmt.getColumnCount()) { i ->
                    stmt.getColumnName(i)
                }
                throw IllegalArgumentException("Column '$name' does not exist. Available columns: [${names.joinToString()}]")
            }
        }

        @JvmStatic
        fun getColumnIndex(stmt: android.database.Cursor, name: String): Int {
            // The lookup is an exact, case-sensitive match. On a miss, the backtick-quoted form is
            // tried before giving up with -1.
            var index = stmt.findColumnIndex(name)
            if (index >= 0) return index
            // Retry with the name wrapped in backticks.
            index = stmt.findColumnIndex("`$name`")
            return if (index >= 0) index else -1
        }

        @JvmStatic
        fun android.database.Cursor.findColumnIndex(name: String): Int {
            val count = getColumnCount()
            // This is a linear scan, so with duplicate column names the first index wins.
            for (index in 0 until count) {
                if (name == getColumnName(index)) {
                    return index
                }
            }
            return -1
        }

        @JvmStatic
        fun android.database.Cursor?.closeStatementFinally(throwable: Throwable?) {
            if (this != null) {
                // With no pending throwable, a failure from close propagates. Otherwise it is
                // attached to the pending throwable as suppressed, so the first error is not lost.
                if (throwable == null) close()
                else try { close() } catch (e: Throwable) {
                    throwable.addSuppressed(e)
                }
            }
        }

        @JvmStatic
        fun writeNullableParcelable(parcel: Parcel, parcelable: Parcelable?) {
            if (parcelable != null) {
                // A 1 or 0 marker comes before the body, so the reading side must read this int
                // first to know whether a Parcelable follows.
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        @JvmStatic
        fun isResourceBusyError(e: Throwable): Boolean {
            // This matches only when the SDK level equals UPSIDE_DOWN_CAKE and a NoSuchMethodError
            // names the ResourceBusyException constructor.
            return Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                    e is NoSuchMethodError &&
                    e.message?.contains("Landroid/media/ResourceBusyException;.<init>(") == true
        }

        @JvmStatic
        fun isNotProvisionedError(e: Throwable): Boolean {
            // Applies the same SDK-equality and message test as isResourceBusyError, here for the
            // NotProvisionedException constructor.
            return Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                    e is NoSuchMethodError &&
                    e.message?.contains("Landroid/media/NotProvisionedException;.<init>(") == true
        }
    }
}
