/*
 * Inflates the summary screen layout and binds its required children into an
 * ActivitySummaryBinding. It is shaped as a function reference to that binding's
 * inflate(LayoutInflater), so it can be passed wherever a one-argument function is expected.
 * Children are looked up one after another, and the first missing one ends the chain. That child
 * is reported by resource name in a NullPointerException, so a layout that loses one of these ids
 * fails at inflation instead of later.
 */
package app.recovery.ui

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

import com.tallelio.melbenex.databinding.ActivitySummaryBinding

import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.viewbinding.ViewBindings

/**
 * The arguments give arity 1, the owning class, the name and the JVM signature, which reflection
 * and toString report for this reference.
 */
object SummaryBindingInflater : FunctionReferenceImpl(
    1,
    ActivitySummaryBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;)Lcom/tallelio/melbenex/databinding/ActivitySummaryBinding;",
    0
), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val inflater = p1 as LayoutInflater
        // Inflated with no parent and attachToRoot false, so the root tag's layout params are not
        // applied and the caller has to attach the returned root view.
        val view = inflater.inflate(2131558440, null, false)
        // Id of the required child reported when it is missing
        var missingId = 2131361915
        // Each step sets missingId before its lookup, so when a lookup returns null, missingId
        // already names that exact child. For example, if the TextView is absent, the chain ends
        // with missingId 2131362222.
        val firstImage = ViewBindings.findChildViewById<ImageView>(view, 2131361915)
        if (firstImage != null) {
            missingId = 2131362222
            val countText = ViewBindings.findChildViewById<TextView>(view, 2131362222)
            if (countText != null) {
                missingId = 2131362249
                val firstFrame = ViewBindings.findChildViewById<FrameLayout>(view, 2131362249)
                if (firstFrame != null) {
                    missingId = 2131362251
                    val secondFrame = ViewBindings.findChildViewById<FrameLayout>(view, 2131362251)
                    if (secondFrame != null) {
                        missingId = 2131362290
                        val secondImage = ViewBindings.findChildViewById<ImageView>(view, 2131362290)
                        if (secondImage != null) {
                            missingId = 2131362296
                            // This ImageView and the RelativeLayout checked further down are only
                            // tested for presence; neither is passed to the binding.
                            if (ViewBindings.findChildViewById<ImageView>(view, 2131362296) != null) {
                                missingId = 2131362704
                                val thirdFrame = ViewBindings.findChildViewById<FrameLayout>(view, 2131362704)
                                if (thirdFrame != null) {
                                    missingId = 2131362741
                                    val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, 2131362741)
                                    if (tabLayout != null) {
                                        missingId = 2131362790
                                        if (ViewBindings.findChildViewById<RelativeLayout>(view, 2131362790) != null) {
                                            missingId = 2131362971
                                            val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, 2131362971)
                                            if (viewPager != null) {
                                                // The root must be a ConstraintLayout, or this cast
                                                // throws ClassCastException.
                                                return ActivitySummaryBinding(
                                                    view as ConstraintLayout, firstImage, countText, firstFrame,
                                                    secondFrame, secondImage, thirdFrame, tabLayout, viewPager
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
        // getResourceName throws Resources.NotFoundException if the id is not a known resource.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
