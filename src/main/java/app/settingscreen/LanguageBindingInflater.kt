/*
 * Builds a LanguageBinding for the language screen layout from a LayoutInflater. It inflates the
 * layout without a parent and looks up each required view by id under the root. It then looks up
 * the card views inside the included view and wraps them in a CardBinding. Only the root, done,
 * back, the language list, the swipe-refresh layout and that card reach the returned binding.
 * LanguageFragment hands the shared INFLATER to BaseFragment.
 */
package app.settingscreen

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.ui.CardBinding
import app.ui.LanguageBinding
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.tallelio.melbenex.R

class LanguageBindingInflater:Function1<LayoutInflater, LanguageBinding>{
    override fun invoke(p1: LayoutInflater): LanguageBinding {
        // Inflated with no parent and attachToRoot false, so the root comes back detached and the
        // caller decides where it goes.
        val root = p1.inflate(R.layout.fragment_language,null,false);
    // Every lookup below is mandatory: findChildViewById gives null when the id is absent under
    // the given view, and the elvis throws a NullPointerException naming the resource. For
    // example, a layout without done fails here, before any binding exists.
    val appBar = ViewBindings.findChildViewById<AppBarLayout>(root,R.id.appBar)
        ?: throw NullPointerException("Missing required view with ID: ". plus(root.resources.getResourceName(R.id.appBar)));
    val done = ViewBindings.findChildViewById<TextView>(root,R.id.done)
        ?: throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.done)));
    val back = ViewBindings.findChildViewById<ImageView>(root,R.id.back)
    ?: throw NullPointerException("Missing required view with ID: ". plus(root.resources.getResourceName(R.id.back)));
    // collapsingToolbar, coordinatorLayout, title, nestedView, toolbar and tabLayout are not
    // passed to the binding, yet their lookups still require those ids in the layout.
    val collapsingToolbar = ViewBindings.findChildViewById<CollapsingToolbarLayout>(root,R.id.collapsingToolbar)
    ?: throw NullPointerException("Missing required view with ID: ". plus(root.resources.getResourceName(R.id.collapsingToolbar)));
    val coordinatorLayout = ViewBindings.findChildViewById<CoordinatorLayout>(root,R.id.coordinatorLayout)
    ?: throw NullPointerException("Missing required view with ID: ". plus(root.resources.getResourceName(R.id.coordinatorLayout)));
    val title = ViewBindings.findChildViewById<TextView>(root,R.id.title)
    ?: throw NullPointerException("Missing required view with ID: ". plus(root.resources.getResourceName(R.id.title)));
    val listLanguage = ViewBindings.findChildViewById<RecyclerView>(root,R.id.listLanguage)
    ?: throw NullPointerException("Missing required view with ID: ". plus(root.resources.getResourceName(R.id.listLanguage)));
    val nestedView = ViewBindings.findChildViewById<NestedScrollView>(root,R.id.nestedView)
    ?: throw NullPointerException("Missing required view with ID: ". plus(root.resources.getResourceName(R.id.nestedView)));
    val swipeRefresh = ViewBindings.findChildViewById<SwipeRefreshLayout>(root,R.id.swipeRefresh)
    ?: throw NullPointerException("Missing required view with ID: ". plus(root.resources.getResourceName(R.id.swipeRefresh)));
    val toolbar = ViewBindings.findChildViewById<Toolbar>(root,R.id.toolbar)
    ?: throw NullPointerException("Missing required view with ID: ". plus(root.resources.getResourceName(R.id.toolbar)));
    // The include view scopes the next lookups, so those ids must sit inside the included card
    // rather than anywhere under root.
    val include = ViewBindings.findChildViewById<View>(root,R.id.include)
    ?: throw NullPointerException("Missing required view with ID: ". plus(root.resources.getResourceName(R.id.include)));
    // txtNative, txtDescription and imgIcon are checked for presence only; the card keeps
    // layoutContent, txtPrivacy and the media view.
    val txtNative  = ViewBindings.findChildViewById<TextView>(include,R.id.txtNative)
    ?: throw NullPointerException("Missing required view with ID: ". plus(include.resources.getResourceName(R.id.txtNative)));
    val txtDescription = ViewBindings.findChildViewById<TextView>(include,R.id.txtDescription)
    ?: throw NullPointerException("Missing required view with ID: ". plus(include.resources.getResourceName(R.id.txtDescription)));
    val layoutContent = ViewBindings.findChildViewById<ConstraintLayout>(include,R.id.layoutContent)
    ?: throw NullPointerException("Missing required view with ID: ". plus(include.resources.getResourceName(R.id.layoutContent)));
    val imgIcon = ViewBindings.findChildViewById<ImageView>(include,R.id.imgIcon)
    ?: throw NullPointerException("Missing required view with ID: ". plus(include.resources.getResourceName(R.id.imgIcon)));
    val txtPrivacy = ViewBindings.findChildViewById<TextView>(include,R.id.txtPrivacy)
    ?: throw NullPointerException("Missing required view with ID: ". plus(include.resources.getResourceName(R.id.txtPrivacy)));
    // The id looked up is adMedia and the local is adMetaView; the view must exist under include.
    val adMetaView = ViewBindings.findChildViewById<ImageView>(include,R.id.adMedia)
    ?: throw NullPointerException("Missing required view with ID: ". plus(include.resources.getResourceName(R.id.adMedia)));
    // The cast requires the included view itself to be a ConstraintLayout; any other type throws
    // ClassCastException here, as does the root cast below.
    val cardAdBinding = CardBinding(include as ConstraintLayout,
    layoutContent, txtPrivacy, adMetaView);
    val tabLayout = ViewBindings.findChildViewById<ConstraintLayout>(root,R.id.tabLayout)
    ?: throw NullPointerException("Missing required view with ID: ". plus(root.resources.getResourceName(R.id.tabLayout)));
    return LanguageBinding(root as ConstraintLayout,done,back,listLanguage,swipeRefresh,cardAdBinding)
    }

        companion object{
            @JvmField
            val INFLATER=LanguageBindingInflater()
        }

}
