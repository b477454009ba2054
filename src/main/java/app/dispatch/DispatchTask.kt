/*
 * Runs one deferred call chosen by kind, using the three constructor values as its arguments. Each
 * branch casts them to the types its call needs, so the values must match the kind or run throws
 * ClassCastException. Several branches report media playback events: decoder format changes
 * through the player's analytics collector, DRM and media-source listener callbacks with the
 * dispatcher's window and period, and session errors. Other branches load an emoji font on a
 * supplied executor, finish fragment view transitions, refresh a media-queue tracker, or
 * synchronize a surface view's drawing.
 */
package app.dispatch

import analytics.AnalyticsCollector
import analytics.EventTask
import analytics.SurfaceSupport
import collect.ListBuilder
import collect.MediaItemList
import collect.SequenceList
import emoji.FontLoadTask
import events.EventBinding
import fontprovider.FontProviders
import playback.PlayerEventRelay
import playback.PlayerImpl
import session.SessionHost
import surface.SurfaceSyncHolder
import tasks.IndexedTask
import util.Diagnostics
import util.Platform

import android.content.Context
import android.graphics.Rect
import android.util.Pair
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.j0_2
import androidx.fragment.app.p0_2
import androidx.fragment.app.t0_2
import androidx.media3.common.Format
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import androidx.media3.exoplayer.source.MediaSourceEventListener

import com.google.android.gms.internal.ads.Lh

import io.appmetrica.analytics.AppMetricaConfig
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig
import io.appmetrica.analytics.idsync.internal.model.RequestConfig
import io.appmetrica.analytics.impl.L0_2
import io.appmetrica.analytics.impl.Vo
import io.appmetrica.analytics.impl.u1_2
import io.appmetrica.analytics.plugins.PluginErrorDetails

import java.util.concurrent.ThreadPoolExecutor

import yads.bu1
import yads.cl
import yads.co1
import yads.cp1
import yads.do1
import yads.fm3
import yads.gk3
import yads.in1
import yads.jm3
import yads.l00
import yads.nx0
import yads.o51
import yads.pk0
import yads.qk0
import yads.un1
import yads.va0
import yads.vu1
import yads.zn1

/** Deferred callback; [kind] selects which call is made with the three captured values. */
class DispatchTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : java.lang.Runnable {
    override fun run() {
        when (kind) {
            // Kinds 0 and 4 create one event time and send it with the new format and the optional
            // reuse evaluation; they differ only in the event id and task variant passed.
            0 -> {
                val dispatcher = first as EventDispatcher
                val sdkInt = Platform.sdkInt
                val player = dispatcher.listener.player
                val collector = player.analyticsCollector
                val eventTime = collector.createEventTime()
                collector.sendEvent(eventTime, 1009, EventTask(eventTime, second as Format, third as DecoderReuseEvaluation?, 14))
            }
            // Window index and period id are read from the dispatcher when the task runs, not when
            // it was built.
            1 -> {
                val dispatcher = first as DrmSessionEventListener.EventDispatcher
                val windowIndex = dispatcher.windowIndex
                val mediaPeriodId = dispatcher.mediaPeriodId
                (second as DrmSessionEventListener).onDrmSessionManagerError(windowIndex, mediaPeriodId, third as Exception)
            }
            2 -> {
                val sync = second as io.appmetrica.analytics.idsync.impl.n_2
                val config = third as RequestConfig
                io.appmetrica.analytics.idsync.impl.n_2.a(first as io.appmetrica.analytics.idsync.impl.D_2, sync, config)
            }
            3 -> {
                val dispatcher = first as MediaSourceEventListener.EventDispatcher
                val windowIndex = dispatcher.windowIndex
                val mediaPeriodId = dispatcher.mediaPeriodId
                (second as MediaSourceEventListener).onDownstreamFormatChanged(windowIndex, mediaPeriodId, third as MediaLoadData)
            }
            4 -> {
                val dispatcher = first as EventDispatcher
                val sdkInt = Platform.sdkInt
                val player = dispatcher.listener.player
                val collector = player.analyticsCollector
                val eventTime = collector.createEventTime()
                collector.sendEvent(eventTime, 1017, EventTask(eventTime, second as Format, third as DecoderReuseEvaluation?, 12))
            }
            // Kinds 5 to 12 forward the three values unchanged to the single call in each branch.
            5 -> bu1.a(first as bu1, second as String, third as Throwable)
            6 -> (first as cl).b(second as nx0, third as va0)
            7 -> (first as co1).a(second as do1, third as in1)
            8 -> cp1.a(first as cp1, second as jm3, third as fm3)
            9 -> (first as gk3).b(second as nx0, third as va0)
            10 -> (first as pk0).a(second as qk0, third as Exception)
            11 -> (first as un1).a(second as o51, third as zn1)
            12 -> vu1.a(first as vu1, second as Context, third as l00)
            // A missing font provider throws. That failure, or any other one, goes to the callback
            // and shuts down the executor, so a failed load leaves no pool running.
            13 -> {
                val task = first as FontLoadTask
                val callback = second as android.support.v4.media.session.b_2
                val executor = third as ThreadPoolExecutor
                try {
                    val config = FontProviders.lookup(task.context)
                        ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
                    val loader = config.loader as androidx.emoji2.text.o_2
                    // The loader's executor is set under its lock, so it is in place before load
                    // is called.
                    synchronized(loader.e) {
                        loader.g = executor
                    }
                    (config.loader as androidx.emoji2.text.EmojiCompat.MetadataRepoLoader).load(androidx.emoji2.text.j(callback, executor))
                } catch (e: Throwable) {
                    callback.m(e)
                    executor.shutdown()
                }
            }
            // The view transition on the container is ended first, then the effect's owner is
            // notified with the effect.
            14 -> {
                val container = first as ViewGroup
                val effect = third as androidx.fragment.app.f_2
                container.endViewTransition(second as View)
                (effect.c.c as t0_2).c(effect)
            }
            15 -> {
                val controller = third as androidx.fragment.app.o_2
                val inFragment = (first as t0_2).c
                val outFragment = (second as t0_2).c
                val transitionImpl = j0_2.a
                val sharedElements = controller.n
            }
            16 -> p0_2.j(second as View, third as Rect)
            17 -> L0_2.a(first as L0_2, second as PluginErrorDetails, third as String)
            18 -> io.appmetrica.analytics.impl.b0_2.a(first as io.appmetrica.analytics.impl.b0_2, second as Context, third as AppMetricaLibraryAdapterConfig)
            19 -> (first as u1_2).b(second as Context, third as AppMetricaConfig)
            // Replaces the tracked queue with a copy of the built list. When the list is
            // non-empty, its first item and the third value are stored as periods. Field d is
            // computed only while still null, and the tracker is then updated with the player's
            // current timeline state.
            20 -> {
                val relay = first as PlayerEventRelay
                val items: MediaItemList = (second as ListBuilder).toList()
                val collector = relay.collector
                val player = collector.player
                val tracker = collector.queueTracker
                tracker.b = SequenceList.copyOf(items)
                if (!items.isEmpty()) {
                    tracker.e = items[0] as MediaPeriodId
                    tracker.f = third as MediaPeriodId
                }
                if (tracker.d == null) {
                    tracker.d = com.google.android.gms.ads.internal.e_2.p(player, tracker.b as SequenceList, tracker.e as MediaPeriodId?, tracker.a as Timeline?)
                }
                tracker.C((player as PlayerImpl).currentTimelineState())
            }
            // The pair carries the window index first and the optional period id second.
            21 -> {
                val collector = ((first as EventBinding).owner as SessionHost).collector as AnalyticsCollector
                val pair = second as Pair<*, *>
                collector.reportSessionError(pair.first as Int, pair.second as MediaPeriodId?, third as Exception)
            }
            else -> {
                // Without a root surface control nothing happens, and the passed Runnable does not
                // run. Otherwise a new sync group is stored on the holder, and adding the root
                // control must succeed. The Runnable then runs before the draw hook is applied.
                val holder = first as SurfaceSyncHolder
                val rootSurfaceControl = (second as SurfaceView).rootSurfaceControl
                if (rootSurfaceControl != null) {
                    val syncGroup = Lh.b()
                    holder.syncGroup = syncGroup
                    Diagnostics.checkState(syncGroup.add(rootSurfaceControl, IndexedTask(3)))
                    (third as Runnable).run()
                    SurfaceSupport.applyOnDraw(rootSurfaceControl, Vo.e())
                }
            }
        }
    }
}
