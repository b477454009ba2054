/*
 * Inflates the audio tab layout and looks up each required child view by ID, stopping with an
 * exception that names the first one missing. It then binds the included middle container with
 * SettingsBinding. It builds a FragmentAudioBinding from the root and the found views, and
 * AudioFragment uses that binding for its lifetime.
 */
package app.audio

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.tallelio.melbenex.R
import com.tallelio.melbenex.databinding.FragmentAudioBinding
import app.ui.SettingsBinding

/** Inflates the audio tab layout and binds its views. */
object AudioBindingInflater : (LayoutInflater) -> FragmentAudioBinding {
    /**
     * Views are looked up in a fixed order, so when several are missing the error names only the
     * first of them in that order.
     */
    override operator fun invoke(layoutInflater: LayoutInflater): FragmentAudioBinding {
        // No parent is given, so the root gets no layout params from a container and is returned
        // unattached for the caller to add.
        val root = layoutInflater.inflate(R.layout.fragment_audio, null, false)
        val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(root, R.id.appBarLayout)
            ?: return bindFailure(root, R.id.appBarLayout)
        val audioRecycler = ViewBindings.findChildViewById<RecyclerView>(root, R.id.audio_recycler)
            ?: return bindFailure(root, R.id.audio_recycler)
        val parentAppbarLayout = ViewBindings.findChildViewById<CollapsingToolbarLayout>(root, R.id.parentAppbarLayout)
            ?: return bindFailure(root, R.id.parentAppbarLayout)
        val tabCoordinator = ViewBindings.findChildViewById<CoordinatorLayout>(root, R.id.tab_coordinator)
            ?: return bindFailure(root, R.id.tab_coordinator)
        val emptyView = ViewBindings.findChildViewById<LinearLayout>(root, R.id.empty_view)
            ?: return bindFailure(root, R.id.empty_view)
        val tabAudioBar = ViewBindings.findChildViewById<TextView>(root, R.id.tab_audio_bar)
            ?: return bindFailure(root, R.id.tab_audio_bar)
        val tabAudioTv = ViewBindings.findChildViewById<TextView>(root, R.id.tab_audio_tv)
            ?: return bindFailure(root, R.id.tab_audio_tv)
        val bannerText = ViewBindings.findChildViewById<TextView>(root, R.id.bannerTxt)
            ?: return bindFailure(root, R.id.bannerTxt)
        val closeBtn = ViewBindings.findChildViewById<ImageView>(root, R.id.closeBtn)
            ?: return bindFailure(root, R.id.closeBtn)
        val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(root, R.id.tab_swiperefresh)
            ?: return bindFailure(root, R.id.tab_swiperefresh)
        // The include is first found as a plain View so that a missing include reports its own ID
        // before its inner views are bound.
        val middleContainer = ViewBindings.findChildViewById<View>(root, R.id.middleContainer)
            ?: return bindFailure(root, R.id.middleContainer)
        // SettingsBinding.bind fails in the same way if the include lacks one of its own
        // required views.
        val middleContainerBinding = SettingsBinding.bind(middleContainer)
        val toolbar = ViewBindings.findChildViewById<Toolbar>(root, R.id.toolbar)
            ?: return bindFailure(root, R.id.toolbar)
        // Arguments are positional and must follow FragmentAudioBinding's parameter order; casting
        // root throws ClassCastException if the layout's root is not a ConstraintLayout.
        return FragmentAudioBinding(
            emptyView,
            bannerText,
            root as ConstraintLayout,
            audioRecycler,
            swipeRefresh,
            middleContainerBinding,
        )
    }

    /**
     * Returning Nothing lets each lookup use this on the right of the elvis operator.
     * getResourceName gives the full package-qualified name, so the message identifies the exact
     * ID.
     */
    private fun bindFailure(root: View, id: Int): Nothing =
        throw NullPointerException(
            "Missing required view with ID: ${root.resources.getResourceName(id)}",
        )
}
