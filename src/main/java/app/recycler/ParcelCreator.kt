/*
 * Serves as the Parcelable.Creator for many unrelated classes, and the type fixed at construction
 * chooses which one createFromParcel builds and which element type newArray allocates. The two
 * when blocks must map each number to the same class. Each branch reads fields from the parcel in
 * a fixed sequence, so whatever writes that class must use exactly the same sequence, or every
 * later field is misread. Any type not listed, including a negative one, falls into the else
 * branches and yields a SenderRequest.
 */
package app.recycler

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap
import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaCompatAccess
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.RatingCompat
import android.support.v4.media.session.MediaSessionCompat

import androidx.versionedparcelable.ParcelImpl

import com.google.android.gms.common.internal.BinderWrapper

import android.support.v4.os.IResultReceiver as IResultCallback
import callback.ResultCallbackHolder
import callback.ResultCallbackProxy
import callback.ResultCallbackStub
import entry.NamedEntry
import pending.PendingIntentInfo
import pending.PendingIntentInfoImpl
import records.ItemRecord
import records.StateRecord
import androidx.activity.result.ActivityResult as ActivityResultData
import result.SenderRequest
import savedstate.IntSavedState
import snapshot.StateSnapshot
import stored.StoredItem
import stored.StoredState
import viewstate.ViewState

import java.util.ArrayList

// Creates one of several parcelable types, selected by type
class ParcelCreator(val type: Int): Parcelable.Creator<Any?> {

    override fun createFromParcel(parcel: Parcel) : Any? {
        return when(type) {
            0 -> {
                SavedState().apply {
                    position = parcel.readInt()
                    coordinate = parcel.readInt()
                    // Booleans travel as ints: only 1 means true, and any other value reads as
                    // false.
                    layoutFromEnd = parcel.readInt() == 1
                }
            }
            1 -> {
                FlexSavedState().apply {
                    position = parcel.readInt()
                    coordinate = parcel.readInt()
                    layoutFromEnd = parcel.readInt() == 1
                    // The length is written before the array. A zero or negative length reads
                    // nothing further and leaves offsets at its default. Parcel.readIntArray
                    // throws if the array's length differs from the length stored in the parcel.
                    val offsetSize: Int = parcel.readInt()
                    if (offsetSize > 0) {
                        offsets = IntArray(offsetSize)
                        parcel.readIntArray(offsets)
                    }
                }
            }
            2 -> {
                FlexSavedStateWithArrays().apply {
                    position = parcel.readInt()
                    coordinate = parcel.readInt()
                    // Same length-then-array scheme as type 1, done twice (counts, then values),
                    // followed by three int-encoded flags and a list.
                    count = parcel.readInt()
                    if (count > 0) {
                        counts = IntArray(count)
                        parcel.readIntArray(counts)
                    }
                    valueCount = parcel.readInt()
                    if (valueCount > 0) {
                        values = IntArray(valueCount)
                        parcel.readIntArray(values)
                    }
                    flagOne = parcel.readInt() == 1
                    flagTwo = parcel.readInt() == 1
                    flagThree = parcel.readInt() == 1
                    // Elements of the list are resolved with FlexSavedState's class loader.
                    list = parcel.readArrayList(FlexSavedState::class.java.classLoader)
                }
            }
            3 -> {
                // readParcelable can return null, and that null is passed on as is. Any nonzero
                // int counts as send = true.
                val pendingIntent = parcel.readParcelable<PendingIntent>(PendingIntentInfo::class.java.classLoader)
                val send = parcel.readInt() != 0
                PendingIntentInfoImpl(pendingIntent, send)
            }
            4 -> {
                // The IntSavedState constructor consumes its share of the parcel first, and only
                // then is value read. Reversing the two steps would misalign both.
                IntSavedState(parcel).also {
                    it.value = parcel.readInt()
                }
            }
            5 -> ViewState(parcel)
            6 -> {
                // The !! throws NullPointerException if a null string was written. Note that the
                // constructor takes the int before the name, the reverse of the read order.
                val name = parcel.readString()!!
                val autoCancel: Int = parcel.readInt()
                NamedEntry(autoCancel, name)
            }
            7 -> MediaItem.CREATOR.createFromParcel(parcel)
            8 -> {
                // Builds a MediaDescriptionCompat from the framework MediaDescription. If none is
                // read, null is returned.
                var result: MediaDescriptionCompat? = null
                val description = MediaDescription.CREATOR.createFromParcel(parcel)
                if (description != null) {
                    val mediaId = android.support.v4.media.a_2.g(description)
                    val title = android.support.v4.media.a_2.i(description)
                    val subtitle = android.support.v4.media.a_2.h(description)
                    val descriptionText = android.support.v4.media.a_2.c(description)
                    val iconBitmap: Bitmap? = android.support.v4.media.a_2.e(description)
                    val iconUri: Uri? = android.support.v4.media.a_2.f(description)
                    var extras: Bundle? = android.support.v4.media.a_2.d(description)
                    if (extras != null) {
                        extras = MediaSessionCompat.unparcelWithClassLoader(extras)
                    }
                    val mediaUri: Uri? = if (extras != null) {
                        extras.getParcelable<Uri>("android.support.v4.media.description.MEDIA_URI")
                    } else {
                        null
                    }
                    // A media URI may be carried inside extras. Example: extras holding only
                    // MEDIA_URI and NULL_BUNDLE_FLAG become null, while extras of MEDIA_URI plus
                    // "k" are reduced to just "k".
                    if (mediaUri != null) {
                        if (extras!!.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                            && extras.size() == 2) {
                            extras = null
                        } else {
                            extras.remove("android.support.v4.media.description.MEDIA_URI")
                            extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                        }
                    }
                    // When extras carry no URI, one is taken from the description itself.
                    val resolvedMediaUri = mediaUri ?: android.support.v4.media.b_2.a(description)
                    val compat = MediaCompatAccess.newDescription(mediaId, title, subtitle, descriptionText,
                        iconBitmap, iconUri, extras, resolvedMediaUri)
                    result = compat
                    compat.mediaDescription
                }
                result
            }
            9 -> MediaMetadataCompat.CREATOR.createFromParcel(parcel)
            10 -> {
                // The style is read before the float value, and both are passed to newRating in
                // that order.
                val ratingStyle = parcel.readInt()
                val rating = parcel.readFloat()
                MediaCompatAccess.newRating(ratingStyle, rating)
            }
            11 -> {
                androidx.fragment.app.b_2(parcel)
            }
            12 -> {
                androidx.fragment.app.c_2(parcel)
            }
            13 -> {
                // The string comes first, then the int, and this order must match the writer.
                androidx.fragment.app.V_2().also {
                    it.b = parcel.readString()
                    it.c = parcel.readInt()
                }
            }
            14 -> {
                androidx.fragment.app.b0_2().also {
                    it.f = null
                    it.g = ArrayList()
                    it.h = ArrayList()

                    // Eight fields follow in a fixed order: two string lists, a typed array, an
                    // int, a string, a string list and two typed lists. Their element creators
                    // belong to the classes that types 11, 12 and 13 build here.
                    it.b = parcel.createStringArrayList();
                    it.c = parcel.createStringArrayList();
                    it.d = parcel.createTypedArray(androidx.fragment.app.b_2.CREATOR);
                    it.e = parcel.readInt();
                    it.f = parcel.readString();
                    it.g = parcel.createStringArrayList();
                    it.h = parcel.createTypedArrayList(androidx.fragment.app.c_2.CREATOR);
                    it.i = parcel.createTypedArrayList(androidx.fragment.app.V_2.CREATOR);
                }
            }
            15 -> {
                androidx.fragment.app.f0_2(parcel)
            }
            16 -> {
                StateSnapshot(parcel)
            }
            17 -> {
                ParcelImpl.CREATOR.createFromParcel(parcel)
            }
            18 -> {
                ResultCallbackHolder().also {
                    // A null binder leaves callback null.
                    val binder: IBinder? = parcel.readStrongBinder()
                    val stubCode = ResultCallbackStub.code
                    var resultCallback: IResultCallback? = null
                    if (binder != null) {
                        // queryLocalInterface returns an implementation only when the binder lives
                        // in this process. In that case it is used directly with no IPC; otherwise
                        // the remote binder is wrapped.
                        val localInterface: IInterface? = binder.queryLocalInterface(IResultCallback.DESCRIPTOR)
                        if (localInterface != null && localInterface is IResultCallback) {
                            resultCallback = localInterface
                        } else {
                            // remote binder: wrap it in a proxy
                            val proxy = ResultCallbackProxy()
                            resultCallback = proxy
                            proxy.remote = binder
                        }
                    }
                    it.callback = resultCallback
                }
            }
            19 -> {
                StateRecord(parcel)
            }
            20 -> {
                ItemRecord(parcel)
            }
            21 -> {
                BinderWrapper(parcel)
            }
            22 -> {
                // The fields are read as three m_2 values, then a d_2, then an int. The
                // constructor, however, takes them as start, end, validator, openAt, so the
                // argument order differs from the read order.
                val start = parcel.readParcelable<com.google.android.material.datepicker.m_2>(
                    com.google.android.material.datepicker.m_2::class.java.classLoader)
                val end = parcel.readParcelable<com.google.android.material.datepicker.m_2>(
                    com.google.android.material.datepicker.m_2::class.java.classLoader)
                val openAt = parcel.readParcelable<com.google.android.material.datepicker.m_2>(
                    com.google.android.material.datepicker.m_2::class.java.classLoader)
                val validator = parcel.readParcelable<com.google.android.material.datepicker.d_2>(
                    com.google.android.material.datepicker.d_2::class.java.classLoader)
                com.google.android.material.datepicker.b_2(
                    start,
                    end,
                    validator,
                    openAt,
                    parcel.readInt()
                )
            }
            23 -> {
                com.google.android.material.datepicker.d_2(parcel.readLong())
            }
            24 -> {
                com.google.android.material.datepicker.m_2.a(parcel.readInt(), parcel.readInt())
            }
            25 -> {
                com.tradplus.crosspro.ui.B_2(parcel).also {
                    it.b = parcel.readInt()
                    // readBooleanArray throws unless the stored length is exactly 6. The flags are
                    // then unpacked into c through h by index.
                    val flags = BooleanArray(6)
                    parcel.readBooleanArray(flags)
                    it.c = flags[0]
                    it.d = flags[1]
                    it.e = flags[2]
                    it.f = flags[3]
                    it.g = flags[4]
                    it.h = flags[5]
                }
            }
            26 -> {
                StoredState(parcel)
            }
            27 -> {
                StoredItem(parcel)
            }
            28 -> {
                val resultCode = parcel.readInt()
                // A presence int comes before the Intent. Zero means nothing follows and data is
                // null.
                val data = if (parcel.readInt() != 0) {
                    Intent.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }
                ActivityResultData(resultCode, data)
            }
            else -> {
                // The !! throws if a null IntentSender was written, while fillInIntent may be
                // null.
                val sender = parcel.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!
                val fillInIntent = parcel.readParcelable<Intent>(Intent::class.java.classLoader)
                val flagsMask = parcel.readInt()
                val flagsValues = parcel.readInt()

                SenderRequest(
                    sender,
                    fillInIntent,
                    flagsMask,
                    flagsValues
                )
            }
        }
    }

    /**
     * Each array is filled with nulls for the parcel framework to populate, and its element class
     * must match the class the same number produces in createFromParcel.
     */
    override fun newArray(size: Int): Array<out Any?> {
        return when(type) {
            0 -> arrayOfNulls<SavedState>(size)
            1 -> arrayOfNulls<FlexSavedState>(size)
            2 -> arrayOfNulls<FlexSavedStateWithArrays>(size)
            3 -> arrayOfNulls<PendingIntentInfo>(size)
            4 -> arrayOfNulls<IntSavedState>(size)
            5 -> arrayOfNulls<ViewState>(size)
            6 -> arrayOfNulls<NamedEntry>(size)
            7 -> arrayOfNulls<MediaItem>(size)
            8 -> arrayOfNulls<MediaDescriptionCompat>(size)
            9 -> arrayOfNulls<MediaMetadataCompat>(size)
            10 -> arrayOfNulls<RatingCompat>(size)
            11 -> arrayOfNulls<androidx.fragment.app.b_2>(size)
            12 -> arrayOfNulls<androidx.fragment.app.c_2>(size)
            13 -> arrayOfNulls<androidx.fragment.app.V_2>(size)
            14 -> arrayOfNulls<androidx.fragment.app.b0_2>(size)
            15 -> arrayOfNulls<androidx.fragment.app.f0_2>(size)
            16 -> arrayOfNulls<StateSnapshot>(size)
            17 -> arrayOfNulls<ParcelImpl>(size)
            18 -> arrayOfNulls<ResultCallbackHolder>(size)
            19 -> arrayOfNulls<StateRecord>(size)
            20 -> arrayOfNulls<ItemRecord>(size)
            21 -> arrayOfNulls<BinderWrapper>(size)
            22 -> arrayOfNulls<com.google.android.material.datepicker.b_2>(size)
            23 -> arrayOfNulls<com.google.android.material.datepicker.d_2>(size)
            24 -> arrayOfNulls<com.google.android.material.datepicker.m_2>(size)
            25 -> arrayOfNulls<com.tradplus.crosspro.ui.B_2>(size)
            26 -> arrayOfNulls<StoredState>(size)
            27 -> arrayOfNulls<StoredItem>(size)
            28 -> arrayOfNulls<ActivityResultData>(size)
            else -> arrayOfNulls<SenderRequest>(size)
        }
    }
}
