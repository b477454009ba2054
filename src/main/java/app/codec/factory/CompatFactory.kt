/*
 * Gathers thirteen library and app callback interfaces in one class, so a single object can be
 * passed wherever any of them is expected; most members do nothing or return a fixed answer. The
 * members with real work are these: l and c enumerate codecs through MediaCodecList, load runs a
 * one-time initialisation under two locks, zza_6 turns an IBinder into an ads interface chosen by
 * kind, construct builds an empty collection chosen by kind, and create builds an SQLite open
 * helper. The companion holds four preset instances for the kinds zza_6 recognises. It also has
 * helpers that turn a protocol list into names or a length-prefixed byte array.
 */
package app.codec.factory

import A8.v_2

import F0.A_2

import androidx.media3.exoplayer.upstream.Loader.Loadable

import androidx.media3.extractor.TrackOutput
import androidx.media3.extractor.ExtractorOutput

import com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeCallbacks

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.os.IBinder

import androidx.media3.extractor.DiscardingTrackOutput
import androidx.media3.extractor.SeekMap
import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.engine.cache.DiskCache
import com.google.gson.internal.ObjectConstructor

import com.google.android.gms.ads.internal.client.zzbv
import com.google.android.gms.ads.internal.client.zzci
import com.google.android.gms.ads.internal.util.client.zzq
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.internal.ads.zzbyk
import com.google.android.gms.internal.ads.zzbyr
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar

import java.io.File
import java.io.IOException
import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentSkipListMap

import M7.h_2
import N8.f_2

/**
 * One instance serves many interfaces; `kind` changes behaviour only in zza_6 and construct(), and every
 * other member ignores it.
 */
class CompatFactory(@JvmField val kind: Int) : DiagnosticsCallback, O0.C_2, SupportSQLiteOpenHelper.Factory, zzq, RewardItem,
    A_2, Loadable, ObjectConstructor<Any>, DiskCache, h_2,
    DecodeCallbacks, ExtractorOutput, d5.d_2<Any?> {

    /**
     * Always reports a miss, and put below stores nothing, so no key is ever found.
     */
    override fun get(key: Key): File? {
        return null
    }
    override fun onResultReceived(code: Int, value: Any?) {
    }

    // DiagnosticsCallback's other member; a no-op like onResultReceived.
    override fun onDiagnosticReceived(code: Int, data: Any?) {
    }

    // DiskCache's other members; like get and put, they do nothing.
    override fun delete(key: Key) {
    }

    override fun clear() {
    }

    /**
     * Returns the platform codec at this index, and l() gives the count. Valid indexes run from 0
     * until l(); the platform rejects any index outside that range.
     */
    override fun c(index: Int): MediaCodecInfo {
        return MediaCodecList.getCodecInfoAt(index)
    }

    /**
     * Marks a feature as required only for secure playback of video/avc, and capabilities is never
     * read. For example, ("secure-playback", "video/avc") gives true, while ("secure-playback",
     * "video/hevc") or ("tunneled-playback", "video/avc") give false.
     */
    override fun d(
        feature: String,
        mimeType: String,
        capabilities: MediaCodecInfo.CodecCapabilities
    ): Boolean {
        return "secure-playback" == feature && "video/avc" == mimeType
    }

    override fun e() {
    }

    override fun g() {
    }
    override fun h() {
    }

    override fun onDecodeComplete(source: BitmapPool, bitmap: Bitmap) {
    }

    /**
     * Reports every feature as unsupported, whatever the capabilities contain.
     */
    override fun k(feature: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean {
        return false
    }

    override fun l(): Int {
        return MediaCodecList.getCodecCount()
    }


    /**
     * Runs N0.a_2.a() at most once. The outer monitor on N0.a_2.a keeps loaders from running
     * together, and flag N0.a_2.c is read and written under lock N0.a_2.b. The call runs outside
     * lock b, so threads that only take b are not blocked while it works. The result is stored in
     * N0.a_2.d before c turns true. If the call throws, c stays false and the next load tries
     * again.
     */
    @Throws(IOException::class)
    override fun load() {
        synchronized(N0.a_2.a) {
            val lock = N0.a_2.b
            synchronized(lock) {
                if (N0.a_2.c) return
            }
            val result = N0.a_2.a()
            synchronized(lock) {
                N0.a_2.d = result
                N0.a_2.c = true
            }
        }
    }

    override fun endTracks() {

    }

    override fun seekMap(seekMap: SeekMap) {

    }

    override fun onObtainBounds() {
    }

    override fun put(key: Key, writer: DiskCache.Writer) {

    }

    override fun q(): Boolean {
        return false
    }
    /**
     * Each track id gets a new DiscardingTrackOutput, so extracted samples are dropped. With the
     * empty endTracks and seekMap, this extractor output keeps nothing.
     */
    override fun track(
        id: Int,
        type: Int
    ): TrackOutput {
        return DiscardingTrackOutput()
    }

    override fun cancelLoad() {
    }


    /**
     * The reward amount is fixed at 1, and getType below returns an empty string.
     */
    override fun getAmount(): Int {
        return 1
    }

    override fun getType(): String {
        return ""
    }

    /**
     * Passes the container unchanged to the analytics registrar's component factory lambda and
     * returns whatever it builds.
     */
    override fun f(container: com.google.android.gms.ads.internal.e_2): Any {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    /**
     * Kinds 7 and 8 use the ads library's zzb converters. Kind 9 and every other kind convert by
     * hand. A null binder gives null. A local interface that already has the matching type is
     * returned as is. Otherwise a new zzci (kind 9) or zzbv (the rest) is built on the binder.
     */
    override fun zza_6(value: Any?): Any? {
        return when (kind) {
            7 -> zzbyr.zzb(value as IBinder?)
            8 -> zzbyk.zzb(value as IBinder?)
            9 -> {
                val binder = value as IBinder? ?: return null
                // The descriptor must match the one the binder's owner registered; otherwise
                // queryLocalInterface finds nothing and a new wrapper is always built.
                val iinterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdPreloaderCreator")
                iinterface as? zzci ?: zzci(binder)
            }
            else -> {
                val binder = value as IBinder? ?: return null
                val iinterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator")
                iinterface as? zzbv ?: zzbv(binder)
            }
        }
    }

    /**
     * Kind 19 gives an insertion-ordered set and kind 20 a sorted concurrent map. Every other kind
     * gives an insertion-ordered map, including the four preset instances with kinds 7 to 10.
     */
    override fun construct(): Any {
        return when (kind) {
            19 -> LinkedHashSet<Any?>()
            20 -> ConcurrentSkipListMap<Any?, Any?>()
            else -> LinkedHashMap<Any?, Any?>()
        }
    }

    /**
     * Passes the configuration's context, name, callback and no-backup flag to S1.h_2 and returns
     * the result.
     */
    override fun create(b: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return S1.h_2(
            b.context,
            b.name,
            b.callback,
            b.useNoBackupDirectory,
        )
    }

    companion object {

        /**
         * Volatile, so a value written by one thread is seen by the others; nothing in this class
         * assigns it.
         */
        @Volatile
        @JvmField
        var instance: CompatFactory? = null

        /**
         * Shared instances whose kind selects a zza_6 branch; construct on any of them builds a
         * LinkedHashMap.
         */
        @JvmField
        val zzbyrAdapter = CompatFactory(7)

        @JvmField
        val zzbykAdapter = CompatFactory(8)

        @JvmField
        val adPreloaderCreatorAdapter = CompatFactory(9)

        @JvmField
        val adManagerCreatorAdapter = CompatFactory(10)

        /**
         * Drops HTTP_1_0 and keeps each other protocol's b string in input order. For example,
         * [HTTP_1_0, X, Y] gives [X.b, Y.b], and an empty list gives an empty list.
         */
        @JvmStatic
        fun protocolNames(protocols: List<v_2>): ArrayList<String> {
            return protocols.filterNot { it == v_2.HTTP_1_0 }
                .map { it.b }
                .toCollection(ArrayList())
        }

        // Each protocol name is written prefixed with its length
        @JvmStatic
        fun encodeProtocols(protocols: List<v_2>): ByteArray {
            // Names come from protocolNames, so HTTP_1_0 never appears in the encoded bytes and
            // the input order is kept.
            val buffer = f_2()
            for (protocol in protocolNames(protocols)) {
                buffer.b0(protocol.length)
                buffer.g0(protocol)
            }
            return buffer.u(buffer.c)
        }

        /**
         * Compares the java.vm.name property; if that property is absent, the result is false
         * instead of an exception.
         */
        @JvmStatic
        fun isDalvikVm(): Boolean =
            "Dalvik" == System.getProperty("java.vm.name")
    }
}
