/*
 * One class serves as many unrelated callbacks by pairing a type code with an untyped target; each
 * method casts target to the kind it needs, so a caller must build the instance with the matching
 * constructor or the cast throws. The secondary constructors fix the pairs: 3 with a file DAO, 10
 * with a map, 5 with audio attributes, 12 with a character reader. Only onApplyWindowInsets reads
 * type; every other method relies on the cast alone. The DAO methods run each DAO call on
 * Dispatchers.IO and resume on the caller's context afterwards.
 */
package app.recovery.core

import accessibility.FindVideoPathsContinuation

import android.content.Context
import android.media.AudioAttributes
import android.os.SystemClock
import android.util.Log
import android.view.View

import audio.Api29Attributes
import audio.Api32Attributes
import androidx.media3.common.AudioAttributes as AudioSettings

import com.google.android.gms.tasks.OnTokenCanceledListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.AppBarLayoutAccess
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.material.behavior.SwipeDismissBehaviorAccess
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tallelio.melbenex.model.FileEntity
import com.tallelio.melbenex.model.database.RecoveryDatabase

import filestore.FileEntityDao

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.io.StringWriter
import java.util.LinkedHashMap
import java.util.Objects

import jsonencoding.JsonEncoderConfig
import jsonencoding.JsonWriterContext

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import menu.CascadingPopup
import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import menu.PopupLevel

import org.json.JSONException
import org.json.JSONObject

import androidx.media3.common.util.Util

import androidx.appcompat.widget.MenuItemHoverListener

import settings.Settings
import settings.SettingsJsonTransform
import settingsdefaults.DefaultSettingsTransform
import settingsenv.SettingsContext
import settingsv3.VersionedSettingsTransform

import sheetdialog.InsetsCallback
import sheetdialog.SheetDialog

import streamimpl.ContextCheckedCollector

import streamreading.CharStreamReader

import streams.Stream

import tasks.QueuedAction

import textsupport.TextEncodings

import viewsupport.RecordVideoCoroutine
import R.ViewPropertyStore
import androidx.core.view.WindowInsetsCompat

class DispatchingCallback(val type: Int, val target: Any?) : OnTokenCanceledListener, Stream, MenuItemHoverListener,
    RecordVideoCoroutine, FindVideoPathsContinuation {
    companion object {
        var instance: DispatchingCallback? = null

        /**
         * Copies content type, flags and usage into a platform builder, then adds capture policy
         * only from SDK 29 and spatialization behavior only from SDK 32; on SDK 30, for example,
         * only the first helper runs.
         */
        private fun audioAttributes(settings: AudioSettings): AudioAttributes {
            val builder = AudioAttributes.Builder()
                .setContentType(settings.contentType)
                .setFlags(settings.flags)
                .setUsage(settings.usage)
            val i = Util.SDK_INT
            if (i >= 29) {
                Api29Attributes.apply(builder, settings.allowedCapturePolicy)
            }
            if (i >= 32) {
                Api32Attributes.apply(builder, settings.spatializationBehavior)
            }
            return builder.build()
        }
    }

    /**
     * Type 3 with the database singleton's file DAO; restoreFile, deleteByPath and filterExisting
     * all cast target to FileEntityDao and work only with this constructor.
     */
    constructor(context: Context) : this(3, RecoveryDatabase.getInstance(context).fileDao())

    // access-ordered map
    constructor() : this(10, LinkedHashMap<Any?, Any?>(0, 0.75f, true))

    /**
     * Type 5 holds the platform attributes built from the media settings, not the settings
     * themselves.
     */
    constructor(settings: AudioSettings) : this(5, audioAttributes(settings))

    /**
     * Type 12 wraps the stream in a character reader using the standard encoding.
     */
    constructor(stream: InputStream) : this(12, CharStreamReader(stream, TextEncodings.standard))

    /**
     * Target must be a suspend block taking a collector; it receives a wrapper tied to the current
     * coroutine context, and finally releases that wrapper even when the block throws or is
     * cancelled.
     */
    override suspend fun runCoroutine(collector: FlowCollector<Any?>) {
        val safeCollector = ContextCheckedCollector(collector, coroutineContext)
        try {
            @Suppress("UNCHECKED_CAST")
            (target as suspend (FlowCollector<Any?>) -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * Target must be a SwipeDismissBehavior; when it refuses the view, nothing changes and false
     * is returned.
     */
    override fun animateDismiss(view: View): Boolean {
        val swipeDismissBehavior = target as SwipeDismissBehavior<*>
        if (swipeDismissBehavior.canSwipeDismissView(view)) {
            // static access, initialises the helper class
            ViewPropertyStore.viewMap
            val isRtl = view.layoutDirection == 1
            val swipeDirection = SwipeDismissBehaviorAccess.getSwipeDirection(swipeDismissBehavior)
            // Direction 0 under right-to-left or direction 1 under left-to-right moves the view
            // left by its width; all other cases move it right. Example: width 300, direction 0,
            // left-to-right gives +300.
            var offsetLeft = if (swipeDirection == 0 && isRtl) {
                -view.width
            } else if (swipeDirection == 1 && !isRtl) {
                -view.width
            } else {
                view.width
            }
            view.offsetLeftAndRight(offsetLeft)
            // The offset view is also made fully transparent so it is no longer visible.
            view.alpha = 0f
            return true
        }
        return false
    }

    override fun onItemHoverEnter(menu: MenuBuilder, item: MenuItem) {
        val manager = target as CascadingPopup
        // A null token removes every pending callback and message on the handler, so any earlier
        // scheduled hover action is dropped before a new one is posted.
        manager.handler.removeCallbacksAndMessages(null)

        val index = manager.showingMenus.indexOfFirst { (it as PopupLevel).menu === menu }
        // Hovering an item of a menu that is not among the showing levels schedules nothing.
        if (index == -1) return

        // The level after this menu, or null when this menu is the deepest one shown.
        val next = manager.showingMenus.getOrNull(index + 1) as PopupLevel?
        val runnable = QueuedAction(9, this, next, item, menu, false)

        // The menu is the token, so onItemHoverExit can cancel this exact callback within its 200 ms
        // delay.
        manager.handler.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200L)
    }

    /**
     * Removes only work posted with this menu as token, i.e. the delayed action from
     * onItemHoverEnter for the same menu.
     */
    override fun onItemHoverExit(menu: MenuBuilder, item: MenuItem) {
        (target as CascadingPopup).handler.removeCallbacksAndMessages(menu)
    }

    // inserts the entity, or updates the stored row with the same path
    suspend fun restoreFile(entity: FileEntity) {
        // Looks up the row by path on IO; a miss inserts the entity unchanged, a hit updates
        // instead.
        val dao = target as FileEntityDao
        val path = entity.path
        val stored = withContext(Dispatchers.IO) {
            dao.getByPath(path)
        } as FileEntity?
        if (stored == null) {
            withContext(Dispatchers.IO) { dao.insert(entity) }
            return
        }
        // Taking the stored id makes the update match the existing row rather than whatever id the
        // incoming entity carries.
        val copy = entity.copy(id = stored.id)
        withContext(Dispatchers.IO) {
            dao.update(copy)
        }
    }

    // deletes the stored row of that path
    suspend fun deleteByPath(path: String) {
        val dao = target as FileEntityDao
        withContext(Dispatchers.IO) { dao.deleteByPath(path) }
    }

    /**
     * Target must be a JsonEncoderConfig; finishNesting closes any open structures and flush
     * pushes buffered text into the StringWriter before it is read.
     */
    fun serializeToJson(value: Any?): String {
        val writer = StringWriter()
        try {
            val config = target as JsonEncoderConfig
            val context = JsonWriterContext(
                writer,
                config.objectEncoders,
                config.valueEncoders,
                config.fallbackEncoder,
                config.ignoreNullValues
            )
            context.add(value)
            context.finishNesting()
            context.jsonWriter.flush()
        } catch (e: IOException) {
            // the text written so far is returned
        }
        return writer.toString()
    }

    // returns the stored entities whose files still exist and purges the others
    suspend fun filterExisting(fileType: String): Serializable {
        // Rows of the given type are read on IO, but each file check runs on the caller's context.
        val dao = target as FileEntityDao
        val items = withContext(Dispatchers.IO) {
            dao.getByType(fileType)
        } as Iterable<*>

        val list = ArrayList<Any?>()
        for (item in items) {
            val entity = item as FileEntity
            val exists = File(entity.path).exists()
            if (!exists) {
                val path = entity.path
                // The deletion is launched in a fresh IO scope and not awaited, so the list can be
                // returned while rows are still being removed. Example: three rows with one
                // missing file yield two entities and one launched delete.
                CoroutineScope(Dispatchers.IO).launch(
                    block = { deleteByPath(path) }
                )
            }
            if (exists) {
                list.add(item)
            }
        }
        return list
    }

    @Throws(JSONException::class)
    fun parseSettings(jSONObject: JSONObject): Settings {
        // getInt throws JSONException when the key is absent; target must be a SettingsContext.
        val i = jSONObject.getInt("settings_version")
        // Only version 3 gets VersionedSettingsTransform(0); any other version is logged as an
        // error and falls back to default values.
        val b: SettingsJsonTransform = if (i != 3) {
            Log.e(
                "FirebaseCrashlytics",
                "Could not determine SettingsJsonTransform for settings version " + i +
                        ". Using default settings values.",
                null
            )
            DefaultSettingsTransform()
        } else {
            VersionedSettingsTransform(0)
        }
        return b.buildFromJson(target as SettingsContext, jSONObject)
    }

    /**
     * Target must be a TaskCompletionSource; trySetCanceled leaves an already completed task
     * unchanged.
     */
    override fun onCanceled() {
        (target as TaskCompletionSource<*>).trySetCanceled()
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (type) {
            4 -> {
                val appBarLayout = target as AppBarLayout
                // static access, initialises the helper class
                ViewPropertyStore.viewMap
                // Type 4 forwards the insets only when the app bar fits system windows, otherwise
                // null; the insets are returned unchanged either way.
                val newInsets = if (appBarLayout.getFitsSystemWindows()) insets else null
                AppBarLayoutAccess.onWindowInsetChanged(appBarLayout, newInsets)
                return insets
            }
            else -> {
                val dialog = target as SheetDialog
                // Any type other than 4 treats target as a SheetDialog and unregisters the
                // previous insets callback first, so only the newest one stays attached to the
                // behavior.
                dialog.insetsCallback?.let {
                    dialog.behavior.removeBottomSheetCallback(it)
                }
                // The new callback is built from the sheet and these insets and attached to the
                // dialog's window before it is registered.
                dialog.insetsCallback = InsetsCallback(dialog.sheet, insets)
                dialog.insetsCallback?.attachWindow(dialog.window)
                val behavior: BottomSheetBehavior<*> = dialog.behavior
                val current = dialog.insetsCallback
                behavior.addBottomSheetCallback(current!!)
                return insets
            }
        }
    }
}
