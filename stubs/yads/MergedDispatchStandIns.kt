// Stand-ins for Yandex Mobile Ads internals (yads.*: callbacks, listeners and their static helpers) that R8 merged
// into app.dispatch.DelegatingAdapter, app.dispatch.DispatchTask, dispatch.DispatchRunnable,
// dispatch.PairDispatchRunnable and dispatch.CancelRunnable; the SDK is not available here, and nothing in the app
// calls them. They do nothing.
package yads

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import kotlin.jvm.internal.Ref

// Interfaces of app.dispatch.DelegatingAdapter.
interface ng1 {
    fun a(value: Long): Long
}

interface bd2 {
    fun e()
}

interface wt2 {
    fun a_4(): String?
}

interface zk2 {
    fun a()
}

interface bm3 {
    fun a(drawable: Drawable?)
}

interface kz {
    fun invoke(o: Any?)
}

interface pq2

interface ta0

interface qp

interface xy0

interface v31

// Types that are only passed along.
class km
class i83
class rq2
class ua0
class ot
class kn1
class nf2
class nx0
class va0
class do1
class in1
class jm3
class fm3
class qk0
class o51
class zn1
class l00
class g9
class l4_2
class j5_2
class o92
class bg
class es2
class x12
class w32
class qr2
class n7

// Receivers of app.dispatch.DelegatingAdapter.
class cw0 {
    fun a(value: Long): Long = value
}

class uw2 {
    companion object {
        @JvmStatic
        fun a(target: km) {
        }
    }
}

class dg1 {
    companion object {
        @JvmStatic
        fun b(target: dg1): String? = null
    }
}

class ch3 {
    companion object {
        @JvmStatic
        fun a(target: ch3) {
        }
    }
}

class uu0 {
    companion object {
        @JvmStatic
        fun a(target: uu0, drawable: Drawable?) {
        }
    }
}

class tx0 {
    fun a(o: i83): Any? = null
}

class nj0 {
    fun a(item: rq2, index: Int) {
    }
}

class pt {
    fun a(value: ot) {
    }
}

class ao0 {
    companion object {
        @JvmStatic
        fun a(target: kn1, o: nf2) {
        }
    }
}

// Receivers of app.dispatch.DispatchTask.
class bu1 {
    companion object {
        @JvmStatic
        fun a(target: bu1, message: String, error: Throwable) {
        }
    }
}

class cl {
    fun b(first: nx0, second: va0) {
    }
}

class co1 {
    fun a(first: do1, second: in1) {
    }
}

class cp1 {
    companion object {
        @JvmStatic
        fun a(target: cp1, first: jm3, second: fm3) {
        }
    }
}

class gk3 {
    fun b(first: nx0, second: va0) {
    }
}

class pk0 {
    fun a(first: qk0, error: Exception) {
    }
}

class un1 {
    fun a(first: o51, second: zn1) {
    }
}

// Receivers of app.dispatch.DispatchTask and dispatch.DispatchRunnable.
class vu1 {
    companion object {
        @JvmStatic
        fun a(target: vu1) {
        }

        @JvmStatic
        fun a(target: vu1, context: Context, extra: l00) {
        }
    }
}

class xd2 {
    companion object {
        @JvmStatic
        fun a(target: xd2) {
        }
    }
}

class ya2 {
    companion object {
        @JvmStatic
        fun a(target: ya2) {
        }
    }
}

// Receiver of dispatch.CancelRunnable.
class oh0 {
    companion object {
        @JvmStatic
        fun b(ref: Ref.ObjectRef<*>) {
        }
    }
}

// Receivers of dispatch.PairDispatchRunnable.
class io_2 {
    companion object {
        @JvmStatic
        fun a(target: io_2, arg: g9) {
        }
    }
}

class jm {
    companion object {
        @JvmStatic
        fun a(target: jm, arg: l4_2) {
        }

        @JvmStatic
        fun a(target: jm, arg: j5_2) {
        }
    }
}

class md1 {
    companion object {
        @JvmStatic
        fun a(target: md1, activity: Activity) {
        }
    }
}

class q92 {
    fun a(arg: o92) {
    }
}

class rl2 {
    companion object {
        @JvmStatic
        fun a(target: rl2, arg: l4_2) {
        }

        @JvmStatic
        fun a(target: rl2, arg: uh) {
        }
    }
}

class rl3 {
    companion object {
        @JvmStatic
        fun a(parent: ViewGroup, child: View) {
        }
    }
}

class sl2 {
    companion object {
        @JvmStatic
        fun a(target: sl2, arg: j5_2) {
        }

        @JvmStatic
        fun a(target: n7, arg: sl2) {
        }
    }
}

class so {
    companion object {
        @JvmStatic
        fun a(target: so, arg: g9) {
        }
    }
}

class tl2 {
    companion object {
        @JvmStatic
        fun a(target: tl2, arg: md1) {
        }

        @JvmStatic
        fun a(target: tl2, arg: l4_2) {
        }
    }
}

class uh {
    companion object {
        @JvmStatic
        fun a(target: uh, activity: Activity) {
        }
    }
}

class ul2 {
    companion object {
        @JvmStatic
        fun a(target: ul2, arg: j5_2) {
        }

        @JvmStatic
        fun a(target: n7, arg: ul2) {
        }
    }
}

class ve {
    companion object {
        @JvmStatic
        fun a(target: ve, arg: bg) {
        }
    }
}

class vl2 {
    companion object {
        @JvmStatic
        fun a(target: l4_2, arg: vl2) {
        }

        @JvmStatic
        fun a(target: vl2, arg: es2) {
        }
    }
}

class w12 {
    companion object {
        @JvmStatic
        fun a(target: w12, arg: x12) {
        }

        @JvmStatic
        fun a(target: w12, arg: w32) {
        }

        @JvmStatic
        fun a(target: w12, arg: List<*>) {
        }

        @JvmStatic
        fun a(target: w12, arg: l4_2) {
        }
    }
}

class wc1 {
    companion object {
        @JvmStatic
        fun b(target: wc1, arg: g9) {
        }
    }
}

class wl2 {
    companion object {
        @JvmStatic
        fun a(target: wl2, arg: j5_2) {
        }

        @JvmStatic
        fun a(target: wl2, arg: qr2) {
        }

        @JvmStatic
        fun a(target: n7, arg: wl2) {
        }
    }
}

class x02 {
    companion object {
        @JvmStatic
        fun a(target: x02, arg: j5_2) {
        }
    }
}
