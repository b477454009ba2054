package app.fragment.error

import android.view.ViewGroup

import androidx.fragment.app.Fragment

/**
 * Raised when a fragment is put into an unsuitable container; the container is kept so a handler
 * can inspect it.
 */
class WrongContainerException : FragmentException {
    val container: ViewGroup

    // kind 1: the container is not a FragmentContainerView, any other kind: added through a <fragment> tag
    constructor(fragment: Fragment, container: ViewGroup, kind: Int) : super(
        fragment,
        when (kind) {
            1 -> "Attempting to add fragment $fragment to container $container which is not a FragmentContainerView"
            else -> "Attempting to use <fragment> tag to add fragment $fragment to container $container"
        }
    ) {
        this.container = container
    }
}
