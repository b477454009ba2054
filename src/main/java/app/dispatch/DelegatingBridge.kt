/*
 * Adapts the single object in target to many unrelated callback, factory and lookup interfaces,
 * and most overrides cast target to the one type their interface needs. So an instance only works
 * for the methods that match what it was built with, and other calls fail at the cast with
 * ClassCastException. The secondary constructors choose target from kind or from their argument:
 * an empty collection, the package meta-data Bundle, a context holder, an open helper or a
 * platform content-info builder. Several overrides ignore target and return constants, such as the
 * segment-index methods, which describe one segment spanning the whole period.
 */
package app.dispatch

import recycler.BoundsCallback

import viewcompat.ContentInfoBuilder
import viewcompat.ContentInfoWrapper
import viewcompat.InsetsImpl
import viewcompat.InsetsListener
import viewcompat.InsetsWrapper
import viewcompat.ViewSupport

import adapters.ReadyAdapterStatus
import codec.BufferEnqueuer
import component.RuntimePart
import connection.DatabaseConnection
import construct.UnsafeSupport
import contentcompat.ContextHolder
import contentcompat.PlatformContentInfo
import coroutine.ResumeHandle
import decoder.CryptoInfoHolder
import duration.DurationValue
import inject.ValueProvider
import loader.AssetLoader
import loader.FetcherFactory
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.ModelLoader
import manifest.SegmentUri
import reflection.ReflectionSupport
import runtime.RuntimeHost
import runtime.RuntimeScheduler
import runtime.RuntimeUploader
import segment.SegmentIndex
import settings.SettingsSource
import sqlite.Connection
import sqlite.ConnectionDriver
import textlayout.TextLayoutHelper
import timing.DurationMath
import tuple.Tuple7
import typeface.TypefaceCallback
import units.UnitValue
import util.Diagnostics
import video.FirstFrameTask
import video.FrameListener
import video.VideoRenderer

import android.content.ClipData
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.graphics.Typeface
import android.media.MediaCodec
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.ContentInfo
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.google.android.gms.ads.initialization.AdapterStatus
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.internal.client.zzeu
import com.google.android.gms.internal.ads.o3_2
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor

import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumMap
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Objects
import java.util.TreeMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

import kotlin.time.DurationUnit

/**
 * Multi-purpose adapter whose behaviour depends on the type of [target]; [kind] selects the variant
 * where one interface method has several implementations.
 */
class DelegatingBridge(val kind: Int, var target: Any?) : TypefaceCallback, BufferEnqueuer, InsetsListener, SegmentIndex, BoundsCallback, InitializationStatus, SettingsSource, FrameListener, ValueProvider, ContentInfoBuilder, ObjectConstructor<Any>, ConnectionDriver, LoaderFactory, FetcherFactory {
    /**
     * Kind 12 leaves target null, and 13 gives the insertion-ordered map that addMigration casts
     * target to. Kind 18 gives a copy-on-write list, and every other kind an empty LinkedHashSet.
     */
    constructor(kind: Int) : this(kind, when (kind) {
        12 -> null
        13 -> LinkedHashMap<Any?, Any>()
        18 -> CopyOnWriteArrayList<Any>()
        else -> LinkedHashSet<Any>()
    })

    /**
     * Kind 24 only wraps the context. Any other kind reads the application's meta-data Bundle,
     * falling back to Bundle.EMPTY when none is declared. The sessionsEnabled, samplingRate and
     * restartTimeout lookups later read that Bundle.
     */
    constructor(context: Context, kind: Int) : this(kind, if (kind == 24) {
        ContextHolder(context)
    } else {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData ?: Bundle.EMPTY
    })

    /**
     * Binds the open helper that open later checks against the requested file name before opening
     * it.
     */
    constructor(openHelper: SupportSQLiteOpenHelper) : this(28, openHelper)
    /**
     * Creates the platform builder once, so setLinkUri, setFlags, setExtras and build all work on
     * that same builder.
     */
    constructor(data: ClipData, source: Int) : this(23, ContentInfoCalls.createBuilder(data, source))

    /**
     * Passes this bridge to the loader together with the AssetManager, so the bridge can also
     * serve as its fetcher factory through buildFetcher.
     */
    override fun createLoader(registry: LoaderRegistry): ModelLoader = AssetLoader(0, target as AssetManager, this)
    override fun isExplicit(): Boolean = true
    override fun getChildAt(index: Int): View? = (target as RecyclerView.LayoutManager).getChildAt(index)
    /**
     * The segment-index overrides describe a single segment numbered 0 that starts at time 0 and
     * lasts the whole period, e.g. a period of 5000 gives durationOf 5000 and a count of 1.
     */
    override fun firstNumber(): Long = 0L
    /**
     * End edge is the decorated right plus the right margin, e.g. decorated right 300 and margin 8
     * give 308; getChildStart mirrors this on the left by subtracting the left margin.
     */
    override fun getChildEnd(view: View): Int = (view.layoutParams as RecyclerView.LayoutParams).rightMargin + (target as RecyclerView.LayoutManager).getDecoratedRight(view)
    override fun segmentCount(periodDuration: Long): Long = 1L
    override fun isReady(): Boolean = true
    override fun availableSegmentCount(time: Long, periodDuration: Long): Long = 1L
    /**
     * Kind 25 goes through the allocator with no constructor call, and kind 26 builds an EnumMap
     * keyed by the first type argument. Every other kind invokes the stored no-argument
     * constructor.
     */
    override fun construct(): Any = when (kind) {
        25 -> {
            val type = target as Class<*>
            try {
                // Any failure of the allocator is wrapped in a RuntimeException that names the
                // type and keeps the original as its cause.
                UnsafeSupport.allocator.allocate(type)
            } catch (e: Exception) {
                throw RuntimeException("Unable to create instance of $type. Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e)
            }
        }
        26 -> {
            val type = target as Type
            // A raw type carries no key argument, so it is rejected. For example,
            // EnumMap<TimeUnit, String> passes with key class TimeUnit, while a wildcard or
            // type-variable key fails the Class check below.
            if (type !is ParameterizedType) {
                throw JsonIOException("Invalid EnumMap type: ${type.toString()}")
            }
            val keyType = type.actualTypeArguments[0]
            if (keyType !is Class<*>) {
                throw JsonIOException("Invalid EnumMap type: ${type.toString()}")
            }
            // The key class is only known at runtime; generic types are erased, so any enum type fits the cast.
            @Suppress("UNCHECKED_CAST")
            EnumMap<TimeUnit, Any>(keyType as Class<TimeUnit>)
        }
        else -> {
            val defaultConstructor = target as Constructor<*>
            // InvocationTargetException is unwrapped so the constructor's own exception becomes
            // the cause, while instantiation and access failures keep the reflective exception
            // itself.
            try {
                defaultConstructor.newInstance()
            } catch (e: InstantiationException) {
                throw RuntimeException("Failed to invoke constructor '${ReflectionSupport.describe(defaultConstructor)}' with no args", e)
            } catch (e: InvocationTargetException) {
                throw RuntimeException("Failed to invoke constructor '${ReflectionSupport.describe(defaultConstructor)}' with no args", e.cause)
            } catch (e: IllegalAccessException) {
                val accessFilter = ReflectionSupport.accessFilter
                throw RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e)
            }
        }
    }

    /**
     * Groups migrations by start version into a map sorted by end version, so each start/end pair
     * holds exactly one migration. For example, adding 1→2 twice logs a warning and keeps the
     * second. Target must be the map made for kind 13.
     */
    @Suppress("UNCHECKED_CAST")
    fun addMigration(migration: Migration) {
        val migrations = target as LinkedHashMap<Any?, Any>
        val startVersion = migration.startVersion
        // The inner TreeMap is created on the first migration for a start version and stored in
        // the outer map before use, so later migrations from that version share it.
        val existing = migrations[startVersion] ?: run {
            val treeMap = TreeMap<Any, Any>()
            migrations[startVersion] = treeMap
            treeMap
        }
        val versionMap = existing as TreeMap<Int, Any>
        val endVersion = migration.endVersion
        if (versionMap.containsKey(endVersion)) {
            Log.w("ROOM", "Overriding migration ${versionMap[Integer.valueOf(endVersion)]} with $migration")
        }
        versionMap[endVersion] = migration
    }

    /**
     * Logs first, then posts the error to the renderer's dispatcher handler; when the dispatcher
     * has no handler the error is only logged.
     */
    fun onAudioSinkError(e: Exception) {
        Diagnostics.logError("MediaCodecAudioRenderer", "Audio sink error", e)
        val dispatcher = (target as AudioRenderer).eventDispatcher
        dispatcher.handler?.post(ErrorEventTask(dispatcher, e, 1))
    }

    /**
     * Reports the detach and clears the child's animation before removal. When no child exists at
     * the index, the notification is skipped but removeViewAt still runs.
     */
    fun removeChildAt(index: Int) {
        val recyclerView = target as RecyclerView
        recyclerView.getChildAt(index)?.let {
            recyclerView.dispatchChildDetached(it)
            it.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }

    override fun timeOf(number: Long): Long = 0L
    override fun applyParameters(bundle: Bundle) = (target as MediaCodec).setParameters(bundle)
    override fun build(): ContentInfoWrapper = ContentInfoWrapper(PlatformContentInfo((target as ContentInfo.Builder).build()))

    /**
     * The secure path passes the holder's crypto info in place of a size and, like queueBuffer,
     * always uses offset 0.
     */
    override fun queueSecureBuffer(index: Int, buffer: CryptoInfoHolder, presentationTimeUs: Long, flags: Int) {
        val cryptoInfo = buffer.cryptoInfo
        (target as MediaCodec).queueSecureInputBuffer(index, 0,
            cryptoInfo, presentationTimeUs, flags)
    }

    /**
     * Offset 0 means size counts from the start of the codec input buffer at index.
     */
    override fun queueBuffer(index: Int, size: Int, presentationTimeUs: Long, flags: Int) = (target as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    /**
     * Returns null rather than false when the key is absent, so callers can tell "unset" from
     * "disabled"; samplingRate and restartTimeout follow the same rule.
     */
    override fun sessionsEnabled(): Boolean? {
        val metaData = target as Bundle
        return if (metaData.containsKey("firebase_sessions_enabled")) metaData.getBoolean("firebase_sessions_enabled") else null
    }

    override fun durationOf(number: Long, periodDuration: Long): Long = periodDuration
    override fun flush() {}
    /**
     * Requires a surface to be set. It posts the first-frame event stamped with elapsed realtime
     * only when the dispatcher has a handler, and sets the flag in either case.
     */
    override fun onFirstFrameRendered() {
        val renderer = target as VideoRenderer
        Diagnostics.checkNotNull(renderer.surface)
        val surface = renderer.surface
        val dispatcher = renderer.eventDispatcher
        val handler = dispatcher.handler
        if (handler != null) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            handler.post(FirstFrameTask(dispatcher, surface, elapsedRealtime, 0))
        }
        renderer.firstFrameRendered = true
    }

    /**
     * Returns one fixed ready entry whatever the target holds; target only has to be non-null of
     * the expected type.
     */
    override fun getAdapterStatusMap(): Map<String, AdapterStatus> {
        val hashMap = HashMap<String, AdapterStatus>()
        Objects.requireNonNull(target as zzeu)
        hashMap["com.google.android.gms.ads.MobileAds"] = ReadyAdapterStatus()
        return hashMap
    }

    override fun numberAt(time: Long, periodDuration: Long): Long = 0L
    override fun getChildStart(view: View): Int = (target as RecyclerView.LayoutManager).getDecoratedLeft(view) - (view.layoutParams as RecyclerView.LayoutParams).leftMargin
    /**
     * Builds a new host on each call from the seven tuple entries in order, each cast to the part
     * the constructor expects at that position.
     */
    override fun get(): Any {
        val current = RuntimeHost.instance
        return (target as Tuple7).let {
            RuntimeHost(it.first as RuntimePart, it.second as RuntimePart, it.third as RuntimePart, it.fourth as RuntimePart, it.fifth as RuntimeScheduler, it.sixth as RuntimeUploader, it.seventh as o3_2)
        }
    }

    /**
     * Returns the fixed value Long.MIN_VALUE + 1 for every input, not a computed time.
     */
    override fun nextAvailableTime(time: Long, periodDuration: Long): Long = -9223372036854775807L
    /**
     * Every segment number resolves to the same stored URI, matching the one-segment view of the
     * other index methods.
     */
    override fun uriOf(number: Long): SegmentUri = target as SegmentUri
    /**
     * The stored integer is read as whole seconds, e.g. 1800 becomes a duration of 1800 seconds.
     */
    override fun restartTimeout(): DurationValue? {
        val metaData = target as Bundle
        return if (metaData.containsKey("firebase_sessions_sessions_restart_timeout")) DurationValue(DurationMath.toDuration(metaData.getInt("firebase_sessions_sessions_restart_timeout"), DurationUnit.SECONDS)) else null
    }

    /**
     * Completes at once with the unit instance, without suspending.
     */
    override fun refresh(continuation: ResumeHandle): Any = UnitValue.instance
    override fun getParentStart(): Int = (target as RecyclerView.LayoutManager).paddingLeft
    override fun setLinkUri(uri: Uri) {
        ContentInfoCalls.applyLinkUri(target as ContentInfo.Builder, uri)
    }

    /**
     * Re-lays out text only when the helper reports that updating the typeface changed something.
     */
    override fun onTypefaceLoaded(typeface: Typeface) {
        val helper = target as TextLayoutHelper
        if (helper.updateTypeface(typeface)) {
            helper.recalculate(false)
        }
    }

    override fun setFlags(flags: Int) {
        ContentInfoCalls.applyFlags(target as ContentInfo.Builder, flags)
    }

    override fun firstAvailableNumber(time: Long, periodDuration: Long): Long = 0L
    override fun setExtras(bundle: Bundle) {
        ContentInfoCalls.applyExtras(target as ContentInfo.Builder, bundle)
    }

    override fun shutdown() {}
    override fun start() {}
    /**
     * An unnamed helper stands for an in-memory database and accepts only ":memory:". A named
     * helper accepts the exact name or any path with the same last segment, e.g. "/data/x/app.db"
     * matches "app.db". The writable database is opened only after the name check passes.
     */
    override fun open(fileName: String): Connection {
        val openHelper = target as SupportSQLiteOpenHelper
        val databaseName = openHelper.databaseName
        if (databaseName == null) {
            require(fileName == ":memory:") { "This driver is configured to open an in-memory database but a file-based named '$fileName' was requested." }
        } else if (!(databaseName == fileName || databaseName.substringAfterLast('/', databaseName) == fileName.substringAfterLast('/', fileName))) {
            throw IllegalArgumentException("This driver is configured to open a database named '${openHelper.databaseName}' but '$fileName' was requested.")
        }
        return DatabaseConnection(openHelper.writableDatabase)
    }

    override fun samplingRate(): Double? {
        val metaData = target as Bundle
        return if (metaData.containsKey("firebase_sessions_sampling_rate")) metaData.getDouble("firebase_sessions_sampling_rate") else null
    }

    /**
     * Right content edge is the width minus the right padding, e.g. 1080 and 16 give 1064.
     */
    override fun getParentEnd(): Int {
        val layoutManager = target as RecyclerView.LayoutManager
        return layoutManager.width - layoutManager.paddingRight
    }

    override fun onFrameDropped() {
        (target as VideoRenderer).updateFrameCounters(0, 1)
    }

    /**
     * Acts only when the insets differ from the stored ones. It stores them, records whether the
     * top inset is positive, and lets the layout skip drawing only when there is no top inset and
     * no background. It then requests a new layout.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsWrapper): InsetsWrapper {
        val layout = target as CoordinatorLayout
        if (!Objects.equals(layout.o, insets)) {
            layout.o = insets
            layout.p = insets.getTopInset() > 0
            layout.setWillNotDraw(!layout.p && layout.background == null)
            val impl: InsetsImpl = insets.impl
            if (!impl.isConsumed()) {
                val childCount = layout.childCount
                var index = 0
                while (index < childCount) {
                    val child = layout.getChildAt(index)
                    val trackedViews = ViewSupport.trackedViews
                    if (child.fitsSystemWindows && (child.layoutParams as CoordinatorLayout.LayoutParams).behavior != null && impl.isConsumed()) break
                    index++
                }
            }
            layout.requestLayout()
        }
        return insets
    }

    override fun waitUntilIdle() {}
    /**
     * Builds a fetcher that reads the given asset path through the supplied manager.
     */
    override fun buildFetcher(manager: AssetManager, path: String): com.bumptech.glide.load.data.DataFetcher<*> = com.bumptech.glide.load.data.j(manager, path, 0)
}
