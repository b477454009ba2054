/*
 * Base for exceptions that carry the fragment involved in the failure.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

abstract class FragmentException(val fragment: Fragment, message: String?) :
    RuntimeException(message)
