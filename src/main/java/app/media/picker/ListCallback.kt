/*
 * Serves as the callbacks handed to GroupedMediaAdapter, chosen by kind. Kind 0 replaces the
 * owner's files and kind 1 replaces its paths. Any other kind reads a Boolean and finishes the
 * activity when it is true.
 */
package app.media.picker

class ListCallback(private val owner: RecoveredFilesFragment,
    private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // The cast throws if p1 is null or is not a List.
                val list = p1 as List<*>
                owner.files.clear()
                owner.files.addAll(list)
            }

            1 -> {
                val list = p1 as List<*>
                owner.paths.clear()
                owner.paths.addAll(list)
            }

            else -> {
                val shouldFinish = p1 as Boolean
                if (shouldFinish) {
                    owner.requireActivity().finish()
                }
            }
        }
    }
}
