/*
 * Runs one of many two-argument actions, chosen by the type code: target and arg are cast to the
 * parameter types of the chosen method and passed in. Several classes have overloads that are told
 * apart only by the arg type. Some codes swap roles, so the class named in the call arrives as
 * arg. The last branch applies each view state in a list to a given container.
 */
package dispatch

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import viewstate.ViewStateApplier
import yads.bg
import yads.es2
import yads.g9
import yads.io_2
import yads.j5_2
import yads.jm
import yads.l4_2
import yads.md1
import yads.n7
import yads.o92
import yads.q92
import yads.qr2
import yads.rl2
import yads.rl3
import yads.sl2
import yads.so
import yads.tl2
import yads.uh
import yads.ul2
import yads.ve
import yads.vl2
import yads.w12
import yads.w32
import yads.wc1
import yads.wl2
import yads.x02
import yads.x12

class PairDispatchRunnable(private val type:Int,private val target:Any,private val arg:Any):Runnable{
    override fun run() {
        when(type){
            0-> io_2.a(target as io_2, arg as g9)
            1-> jm.a(target as jm, arg as l4_2)
            2-> jm.a(target as jm, arg as j5_2)
            3-> md1.a(target as md1, arg as Activity)
            4-> (target as q92).a(arg as o92)
            5-> rl2.a(target as rl2, arg as l4_2)
            6-> rl2.a(target as rl2, arg as uh)
            7-> rl3.a(target as ViewGroup, arg as View)
            8-> sl2.a(target as sl2, arg as j5_2)
            // Here target is n7 and arg is the sl2, the reverse of code 8; codes 15, 17 and 26
            // swap in the same way.
            9-> sl2.a(target as n7, arg as sl2)
            10-> so.a(target as so, arg as g9)
            11-> tl2.a(target as tl2, arg as md1)
            12-> tl2.a(target as tl2, arg as l4_2)
            13-> uh.a(target as uh, arg as Activity)
            14-> ul2.a(target as ul2, arg as j5_2)
            15-> ul2.a(target as n7, arg as ul2)
            16-> ve.a(target as ve, arg as bg)
            17-> vl2.a(target as l4_2, arg as vl2)
            18-> vl2.a(target as vl2, arg as es2)
            19-> w12.a(target as w12, arg as x12)
            20-> w12.a(target as w12, arg as w32)
            21-> w12.a(target as w12, arg as List<*>)
            22-> w12.a(target as w12, arg as l4_2)
            23-> wc1.b(target as wc1, arg as g9)
            24-> wl2.a(target as wl2, arg as j5_2)
            25-> wl2.a(target as wl2, arg as qr2)
            26-> wl2.a(target as n7, arg as wl2)
            27-> x02.a(target as x02, arg as j5_2)
            28-> androidx.activity.o_2.`_access$addObserverForBackInvoker`(target as androidx.activity.o_2, arg as androidx.activity.OnBackPressedDispatcher)
            else->{
                // Any code outside 0 to 28 lands here and needs an o_2 target with a ViewGroup
                // arg.
                val o = target as androidx.fragment.app.o_2
                val container = arg as ViewGroup
                for (info in o.c as List<androidx.fragment.app.p_2>) {
                    val t = info.c as androidx.fragment.app.t0_2
                    val view = t.c.view
                    // Entries whose t.c has no view are skipped, and the others get state t.a
                    // applied against the container.
                    if (view != null) {
                        ViewStateApplier.applyState(t.a,view,container)
                    }
                }
            }
        }
    }
}
