/*
 * Runs one of many actions, chosen by the integer type fixed at construction, on the target object
 * cast to the class that action expects. Most codes forward to a static or instance method of that
 * class. A few carry their logic inline: writing marked keys through a session writer's store,
 * building emoji metadata from fetched font info and reporting it to a callback, moving a
 * lifecycle registry to pause and stop, and pushing animator progress into a layer under a
 * semaphore. A target of the wrong class fails with ClassCastException only when run is called.
 */
package dispatch

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Trace
import android.util.Log
import android.view.View
import androidx.fragment.app.E_2
import androidx.fragment.app.Z_2
import androidx.lifecycle.H_2
import androidx.lifecycle.LifecycleRegistry
import animation.ProgressDrawable
import com.google.android.material.carousel.CarouselLayoutManager
import com.tradplus.ads.base.config.UserImpEcpmManager
import com.tradplus.ads.base.network.BaseHttpRequest
import com.tradplus.ads.mgr.AdShareMgr
import com.tradplus.ads.mgr.interstitial.InterstitialMgr
import com.yandex.div.core.view2.Div2View
import com.yandex.div.core.view2.DivVisibilityActionTracker
import com.yandex.div.core.view2.animations.DivTransitionHandler
import com.yandex.div.core.view2.errors.VariableMonitorView
import emoji.MetadataRepo
import fileio.FontFileUtil
import fontcompat.TypefaceFactory
import androidx.core.provider.FontsContractCompat
import androidx.core.provider.FontsContractCompat.FontInfo
import io.appmetrica.analytics.impl.e2_2
import io.appmetrica.analytics.impl.u1_2
import java.io.InputStream
import java.nio.MappedByteBuffer
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.Semaphore
import java.util.concurrent.atomic.AtomicMarkableReference
import keystore.KeysMap
import keystore.MetaDataStore
import sessionmeta.SessionWriter
import streamio.StreamUtil
import app.ui.ActivityInformationBinding
import usermeta.KeysMapPersister
import yads.vu1
import yads.xd2
import yads.ya2

class DispatchRunnable(private val type:Int,private val target:Any):Runnable{

    /**
     * Writes keys only when the markable reference is marked. The snapshot is taken under the
     * persister and keysMap locks, but the write happens after both locks are released.
     */
    private fun writeKeysIfMarked() {
        val persister = target as KeysMapPersister
        persister.queuedWrite.set(null)
        var map: Map<*, *>? = null
        synchronized(persister) {
            val markableReference = persister.keysMap as AtomicMarkableReference<KeysMap>
            if (markableReference.isMarked) {
                val keysMap = markableReference.reference
                synchronized(keysMap) {
                    // Copying into a new HashMap while keysMap is locked gives a snapshot that
                    // later edits to keyValues cannot change, and the unmodifiable wrapper keeps
                    // the writer from altering it.
                    map = Collections.unmodifiableMap(
                        HashMap(
                            keysMap.keyValues
                        )
                    )
                }
                // Clearing the mark inside the persister lock means a second run writes nothing
                // until the mark is set again.
                markableReference.set(markableReference.reference, false)
            }
        }
        // A null snapshot means the mark was clear, so no write happens.
        val snapshot = map
        if (snapshot != null) {
            val writer: SessionWriter = persister.writer
            val store: MetaDataStore = writer.store
            // The write uses the writer's session id and the persister's isInternal flag.
            store.writeKeys(
                writer.sessionId, snapshot, persister.isInternal
            )
        }
    }

    override fun run() {
        when(type){
            0-> vu1.a(target as vu1)
            1-> xd2.a(target as xd2)
            2-> ya2.a(target as ya2)
            3-> {
                val executor = target as androidx.activity.m_2
                // Runs the pending runnable c at most once and then clears it; if run throws, c
                // stays set.
                val runnable = executor.c
                if (runnable != null) {
                    runnable.run()
                    executor.c = null
                }
            }
            4-> androidx.activity.p_2.a(target as androidx.activity.p_2)
            5-> {
                val loader = target as androidx.emoji2.text.o_2
                synchronized(loader.e) {
                    // If callback i is null when checked under lock e, the branch returns without
                    // fetching anything.
                    if (loader.i == null) {
                        return
                    }
                }
                try {
                    // From here on, any throw, including the non-OK result below, is caught and
                    // passed to the callback's m.
                    val fontInfo: FontInfo = loader.d()
                    val resultCode = fontInfo.resultCode
                    if (resultCode == FontsContractCompat.Columns.RESULT_CODE_FONT_UNAVAILABLE) {
                        synchronized(loader.e) {}
                    }
                    // Every result code other than OK, including the unavailable case above, ends
                    // in this exception.
                    if (resultCode != FontsContractCompat.Columns.RESULT_CODE_OK) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    // The trace sections nest, and each finally ends its own section, so they stay
                    // balanced even when mapping the file or creating the repo throws.
                    val metadataRepo: MetadataRepo = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context: Context = loader.b
                        val typeface: Typeface? = TypefaceFactory.impl.createFromFonts(context, arrayOf(fontInfo), 0)
                        val buffer: MappedByteBuffer? = FontFileUtil.mmap(loader.b, fontInfo.uri)
                        // A null typeface or a null buffer is treated as an unreadable file and
                        // goes to the catch below.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            MetadataRepo(typeface, com.bumptech.glide.c_2.m(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // Callback i is read again under lock e, so a callback cleared in the meantime
                    // is skipped.
                    synchronized(loader.e) {
                        val callback = loader.i
                        callback?.n(metadataRepo)
                    }
                    // b() runs after delivery on both the success path and the failure path.
                    loader.b()
                } catch (e: Throwable) {
                    synchronized(loader.e) {
                        val callback = loader.i
                        callback?.m(e)
                    }
                    loader.b()
                }
            }
            6-> androidx.fragment.app.j0_2.a(4, target as ArrayList<*>)
            7-> {
                val effect = target as androidx.fragment.app.o_2
                // Logs only when verbose logging is on for the FragmentManager tag, then calls
                // c(effect) on each info's c in list order.
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "Transition for all operations has completed")
                }
                for (info in effect.c as List<androidx.fragment.app.p_2>) {
                    (info.c as androidx.fragment.app.t0_2).c(effect)
                }
            }
            8-> {
                val fragment = target as E_2
                // Hands the saved bundle e on, then nulls it so this branch cannot pass the same
                // state twice.
                val savedState: Bundle? = fragment.e
                fragment.V.f.b(savedState)
                fragment.e = null
            }
            9-> {
                val iterator = (target as Z_2).n_3.iterator()
                if (iterator.hasNext()) {
                    com.tradplus.ads.base.network.a_2.q(iterator.next())
                    throw NullPointerException()
                }
            }
            10-> {
                val owner = target as H_2
                val registry: LifecycleRegistry = owner.g
                // A c of zero sets d and sends ON_PAUSE; a b of zero sends ON_STOP only once d is
                // set, then sets e. With c = 0 and b = 0, one run sends ON_PAUSE and then ON_STOP.
                if (owner.c == 0) {
                    owner.d = true
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_PAUSE)
                }
                if (owner.b == 0 && owner.d) {
                    registry.handleLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_STOP)
                    owner.e = true
                }
            }
            11-> (target as com.google.android.material.timepicker.e_2).m()
            12-> UserImpEcpmManager.a(target as UserImpEcpmManager)
            13-> BaseHttpRequest.a(target as BaseHttpRequest)
            14-> AdShareMgr.b(target as AdShareMgr)
            15-> InterstitialMgr.a(target as InterstitialMgr)
            16-> Div2View.a(target as Div2View)
            17-> DivVisibilityActionTracker.a(target as DivVisibilityActionTracker)
            18-> DivTransitionHandler.a(target as DivTransitionHandler)
            19-> (target as io.appmetrica.analytics.impl.e_2).a()
            20-> e2_2.a(target as e2_2)
            21-> (target as u1_2).e()
            22-> u1_2.a(target as Array<Any?>)
            23-> (target as io.appmetrica.analytics.impl.y0_2).o()
            24-> VariableMonitorView.a(target as VariableMonitorView)
            25-> writeKeysIfMarked()
            26-> (target as CarouselLayoutManager).c()
            // View.GONE hides the overlay and removes it from layout.
            27-> (target as ActivityInformationBinding).overlayBinding.root.visibility = View.GONE
            28-> StreamUtil.closeQuietly(target as InputStream)
            else-> {
                // Every code not matched above, including negative ones, is treated as a
                // ProgressDrawable.
                val d = target as ProgressDrawable
                val semaphore: Semaphore = d.progressSemaphore
                val compositionLayer = d.progressLayer
                // With no layer, nothing happens. Otherwise the layer's progress is set to the
                // animator's current value while a semaphore permit is held.
                if (compositionLayer != null) {
                    var acquired = false
                    try {
                        // If this wait is interrupted, the exception is swallowed and this
                        // progress update is skipped.
                        semaphore.acquire()
                        acquired = true
                        compositionLayer.setProgress(d.animator.currentValue())
                    } catch (e: InterruptedException) {
                    } finally {
                        // An interrupted acquire took no permit, so none is given back.
                        if (acquired) semaphore.release()
                    }
                }
            }
        }
    }
}
