/*
 * Routes many unrelated callback interfaces through one object. Each method casts the stored
 * target to the type it needs and forwards or performs the work. The multi-role methods apply,
 * onRefresh and execute branch on the integer type, so an instance's type and target must agree,
 * or the call fails with a ClassCastException at run time. The database branches of execute open a
 * transaction, mark it successful only after every step returns, and end it in finally, so an
 * exception discards the work. Type 5 creates a type-12 instance to consume its own query cursor.
 */
package app.dispatch

import A7.Yj

import com.google.common.collect.ImmutableList

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.text.style.TextAppearanceSpan
import android.util.Log

import androidx.media3.common.Format
import androidx.media3.common.TrackGroup
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import com.google.android.gms.internal.ads.xi
import com.tallelio.melbenex.screen.summary.SummaryActivity

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable

import java.util.concurrent.Executor

import pages.FirstListPage
import pages.FourthListPage
import pages.SecondListPage
import pages.ThirdListPage

import yads.ao0
import yads.bd2
import yads.bm3
import yads.ch3
import yads.cw0
import yads.dg1
import yads.i83
import yads.km
import yads.kn1
import yads.kz
import yads.nf2
import yads.ng1
import yads.nj0
import yads.ot
import yads.pq2
import yads.pt
import yads.qp
import yads.rq2
import yads.ta0
import yads.tx0
import yads.ua0
import yads.uu0
import yads.uw2
import yads.v31
import yads.wt2
import yads.xy0
import yads.zk2

/**
 * Shared callback object; [type] selects which behaviour the multi-purpose methods run
 * and [target] is the object they act on.
 */
class DelegatingAdapter(@JvmField val type: Int, @JvmField val target: Any?) :
    d5.d_2<Any?>, TabLayoutMediator.TabConfigurationStrategy, E3.b_2<Any?>, SwipeRefreshLayout.OnRefreshListener, D3.i<Any?, Any?>, F0.B_2<Any?>,
    FunctionWithThrowable<Any?, Any?>, L0.n_2<L0.g_2>, t3.d_2<Any?, Any?>,
    ng1, bd2, wt2, zk2, bm3, pq2, ta0, qp, xy0, v31, kz {

    /**
     * Pairs type 3 with A8.b_2.d. Type 3 matches no explicit branch, so apply, onRefresh and
     * execute all take their else paths with this target.
     */
    constructor() : this(3, A8.b_2.d)

    override fun a(value: Long): Long {
        return (target as cw0).a(value)
    }

    override fun e() {
        uw2.a(target as km)
    }

    override fun a_4(): String? {
        return dg1.b(target as dg1)
    }

    /**
     * Creates one L0.g_2 per track, in group order. The same index and the same parameters target
     * go into every entry; only the track index and its support value change.
     */
    override fun e(index: Int, group: TrackGroup, formatSupport: IntArray): ImmutableList<L0.g_2> {
        val builder: ImmutableList.Builder<L0.g_2> = ImmutableList.builder()
        // Builds one entry per track in the group; formatSupport must hold at least group.length values
        // or indexing fails.
        for (trackIndex in 0 until group.length) {
            val support = formatSupport[trackIndex]
            val parameters = target as L0.j
            builder.add(L0.g_2(index, group, trackIndex, parameters, support))
        }
        return builder.build()
    }

    override fun a() {
        ch3.a(target as ch3)
    }

    override fun a(drawable: Drawable?) {
        uu0.a(target as uu0, drawable)
    }

    /**
     * Scores a codec info against the Format held in target. For example, a codec whose b equals
     * MediaCodecUtil's alternative MIME type for the format still scores 1 if c(format, false)
     * returns true.
     */
    override fun a(o: Any?): Int {
        val codecInfo = o as F0.o_2
        val format = target as Format
        val mimeType = format.sampleMimeType
        val codecMimeType = codecInfo.b
        // 1 when the codec handles the format's MIME type and supports the format, else 0
        val mimeTypeMatches = codecMimeType == mimeType || codecMimeType == MediaCodecUtil.getAlternativeCodecMimeType(format)
        return if (mimeTypeMatches && codecInfo.c(format, false)) 1 else 0
    }

    override fun apply(o: Any?): Any? {
        // Types other than 12, 14 and 18 fall through to forwarding an i83 to the tx0 target.
        when (type) {
            12 -> {
                val cursor = o as Cursor
                val store = target as D3.k_2
                // Expects rows with a count in column 0 and a name in column 1, as produced by the
                // type-5 query in execute. Each row is recorded under MESSAGE_TOO_OLD, and an
                // empty cursor records nothing.
                while (cursor.moveToNext()) {
                    val droppedCount = cursor.getInt(0)
                    val transportName = cursor.getString(1)
                    store.u(droppedCount, z3.c_2.MESSAGE_TOO_OLD, transportName)
                }
                return null
            }
            14 -> return io.appmetrica.analytics.location.impl.u_2.a(
                target as io.appmetrica.analytics.location.impl.u_2,
                o as LocationManager
            )
            18 -> {
                val event = o as L5.H_2
                // The debug line below is fixed text and does not depend on the event. The result
                // is the UTF-8 bytes of the string that f produces.
                val encoded = L5.I_2.b.f(event)
                Log.d("EventGDTLogger", "Session Event Type: SESSION_START")
                return encoded.toByteArray(Charsets.UTF_8)
            }
            else -> return (target as tx0).a(o as i83)
        }
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Target must be the SummaryActivity. The counts come from its static file lists as they
        // are when the tab is configured.
        val context: Context = target as SummaryActivity
        // Tab title followed by the item count of that tab
        val title = when (position) {
            // For example, with 3 image files, position 0 yields the resource string, a newline,
            // then "(3)".
            0 -> context.getString(2131886085) + "\n(" + SummaryActivity.imageFiles.size + ")"
            1 -> context.getString(2131886087) + "\n(" + SummaryActivity.videoFiles.size + ")"
            2 -> context.getString(2131886081) + "\n(" + SummaryActivity.audioFiles.size + ")"
            3 -> context.getString(2131886083) + "\n(" + SummaryActivity.documentFiles.size + ")"
            else -> ""
        }
        val span = TextAppearanceSpan(context, 2131951910)
        // Positions above 3 get an empty title, which still goes through buildTabTitle with the
        // span.
        tab.setText(SummaryActivity.buildTabTitle(title, span))
    }

    fun c(item: rq2, index: Int) {
        (target as nj0).a(item, index)
    }

    override fun onRefresh() {
        // Only hides the refresh indicator of the page chosen by type. Every type other than 8, 9
        // and 10 goes to FourthListPage, so the type must match the page held in target.
        when (type) {
            8 -> (target as FirstListPage).refreshLayout.setRefreshing(false)
            9 -> (target as SecondListPage).refreshLayout.setRefreshing(false)
            10 -> (target as ThirdListPage).refreshLayout.setRefreshing(false)
            else -> (target as FourthListPage).refreshLayout.setRefreshing(false)
        }
    }

    override fun execute(): Any? {
        val current = target
        when (type) {
            // Hands the query cursor to D3.k_2.T together with a B3.b_2 built from the store, map
            // and collector. Whatever T returns is cast to z3.a_2 and returned after the commit.
            4 -> {
                val store = current as D3.k_2
                val collector = xi(10)
                val map = HashMap<Any?, Any?>()
                val database: SQLiteDatabase = store.c()
                database.beginTransaction()
                try {
                    val metrics = D3.k_2.T(
                        database.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOfNulls<String>(0)
                        ),
                        B3.b_2(store, map, collector, 3)
                    ) as z3.a_2
                    database.setTransactionSuccessful()
                    return metrics
                } finally {
                    database.endTransaction()
                }
            }
            5 -> {
                val store = current as D3.k_2
                // Example: if store.c.a() returns 1,000,000 and store.e.d is 600,000, rows with
                // timestamp_ms below 400,000 are counted and then deleted.
                val cutoff = store.c.a() - store.e.d
                val database: SQLiteDatabase = store.c()
                database.beginTransaction()
                try {
                    val args = arrayOf(cutoff.toString())
                    // Counting runs before deleting, inside the same transaction, so the recorded
                    // drops match the rows removed next. Both statements bind the same args array.
                    D3.k_2.T(
                        database.rawQuery(
                            "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args
                        ),
                        DelegatingAdapter(12, store)
                    )
                    val deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    // Returns the number of rows the delete removed; it is zero when nothing is
                    // older than the cutoff.
                    return deleted
                } finally {
                    database.endTransaction()
                }
            }
            6 -> {
                val store = (current as C3.k_2).i as D3.k_2
                val database: SQLiteDatabase = store.c()
                database.beginTransaction()
                try {
                    // Clearing the dropped counts and stamping the upload time commit together. If
                    // either statement throws, neither change is kept.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.c.a())
                        .execute()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
                return null
            }
            else -> {
                val scheduler = current as C3.m_2
                // Passes each context returned by k(Yj(21)) to scheduler.c.a with 1 and false. An
                // empty result schedules nothing.
                for (context in (scheduler.b as D3.k_2).k(Yj(21)) as Iterable<w3.i>) {
                    scheduler.c.a(context, 1, false)
                }
                return null
            }
        }
    }

    override fun f(container: com.google.android.gms.ads.internal.e_2): Any? {
        // Looks up a Context, the value of Y4.f_2.d(), lookups for B5.e_2 and J5.b_2, and an
        // Executor keyed by the d5.r_2 held in target, then builds a B5.d_2 from them.
        return B5.d_2(
            container.a(Context::class.java) as Context,
            (container.a(Y4.f_2::class.java) as Y4.f_2).d(),
            container.c(d5.r_2.a(B5.e_2::class.java)),
            container.d(J5.b_2::class.java),
            container.e(target as d5.r_2) as Executor
        )
    }

    fun g(value: ua0) {
        (target as pt).a(value as ot)
    }

    override fun invoke(o: Any?) {
        ao0.a(target as kn1, o as nf2)
    }
}
