/*
 * Follows the same nested-lookup pattern as the other binding inflaters in this package. Each
 * found view opens the next let, and a null anywhere drops out to the throw at the end with
 * missingId naming the ID that failed.
 */
package app.fragments

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tallelio.melbenex.R
import app.ui.FragmentContactsBinding
import app.util.AppUtils

/**
 * Builds the binding for fragment_contacts. Twelve IDs are checked in a fixed order and all must
 * exist. Only the root, the back button, the two section containers and bannerFrame are kept.
 */
object ContactsBindingInflater : (LayoutInflater) -> FragmentContactsBinding {
    override fun invoke(inflater: LayoutInflater): FragmentContactsBinding {
        // Inflated with a null root and attachToRoot false, so the view is returned without a
        // parent.
        val view = inflater.inflate(R.layout.fragment_contacts, null, false)
        // missingId is set before each lookup, so the message at the end always names the lookup
        // that returned null.
        var missingId = 2131361915
        AppUtils.findViewInChildren(view, 2131361915)?.let { btnBack ->
            missingId = 2131362004
            // clDeletedContacts comes from the second ID. IDs three to five are only checked
            // before clAllContacts is taken from the sixth.
            AppUtils.findViewInChildren(view, 2131362004)?.let { clDeletedContacts ->
                missingId = 2131362005
                AppUtils.findViewInChildren(view, 2131362005)?.let { _ ->
                    missingId = 2131362006
                    AppUtils.findViewInChildren(view, 2131362006)?.let { _ ->
                        missingId = 2131362007
                        AppUtils.findViewInChildren(view, 2131362007)?.let { _ ->
                            missingId = 2131362046
                            // After clAllContacts, IDs seven to ten and the twelfth are only
                            // checked; the eleventh becomes bannerFrame.
                            AppUtils.findViewInChildren(view, 2131362046)?.let { clAllContacts ->
                                missingId = 2131362047
                                AppUtils.findViewInChildren(view, 2131362047)?.let { _ ->
                                    missingId = 2131362048
                                    AppUtils.findViewInChildren(view, 2131362048)?.let { _ ->
                                        missingId = 2131362049
                                        AppUtils.findViewInChildren(view, 2131362049)?.let { _ ->
                                            missingId = 2131362222
                                            AppUtils.findViewInChildren(view, 2131362222)?.let { _ ->
                                                missingId = 2131362249
                                                AppUtils.findViewInChildren(view, 2131362249)?.let { bannerFrame ->
                                                    missingId = 2131362790
                                                    // A view of the wrong type fails at its cast in the
                                                    // constructor call with a ClassCastException, not
                                                    // the NullPointerException below.
                                                    AppUtils.findViewInChildren(view, 2131362790)?.let { _ ->
                                                        return FragmentContactsBinding(
                                                            view as ConstraintLayout,
                                                            btnBack as ImageView,
                                                            clDeletedContacts as ConstraintLayout,
                                                            clAllContacts as ConstraintLayout,
                                                            bannerFrame as FrameLayout
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
    }
}
