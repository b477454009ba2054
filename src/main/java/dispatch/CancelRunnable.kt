/*
 * Type 0 passes the reference to oh0.b; any other type invokes its stored function, if set.
 */
package dispatch

import kotlin.jvm.internal.Ref
import yads.oh0

class CancelRunnable(private val ref:Ref.ObjectRef<*>,private val type:Int):Runnable{
    override fun run() {
        when(type){
            0->oh0.b(ref)
            else->(ref.element as Function0<*>?)?.invoke()
        }
    }
}
