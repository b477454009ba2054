package select

/**
 * Shared function that ignores all three arguments and always returns null, for slots that need a
 * function with nothing to do.
 */
object SelectNoOpFunction: (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? = null
}
