/*
 * Finds Throwable.addSuppressed by reflection once, when the object is first initialised. It
 * exposes the method as a static field, which stays null if no public method of that name takes
 * exactly one Throwable.
 */
package reflect

import java.lang.reflect.Method

object ThrowableSuppression {
    @JvmField
    val addSuppressedMethod: Method?

    init {
        var getSuppressedMethod: Method? = null
        var addSuppressedMethod: Method? = null
        // methods returns only public methods, inherited ones included.
        val throwableMethods: Array<Method> = Throwable::class.java.methods
        for (method in throwableMethods) {
            when (method.name) {
                "addSuppressed" -> {
                    val params: Array<Class<*>> = method.parameterTypes
                    // Only the first addSuppressed whose single parameter is exactly Throwable is
                    // kept.
                    if (addSuppressedMethod == null && params.size == 1 && params[0] === Throwable::class.java) {
                        // void Throwable.addSuppressed(Throwable)
                        addSuppressedMethod = method
                    }
                }

                "getSuppressed" -> {
                    if (getSuppressedMethod == null) {
                        // Throwable[] Throwable.getSuppressed()
                        getSuppressedMethod = method
                    }
                }
            }
        }
        this.addSuppressedMethod = addSuppressedMethod
    }
}
