/*
 * Builds the view binding for the junk summary screen by inflating fragment_junk and looking up
 * twenty-one child views by id, one after another. Each lookup runs only if the one before it
 * found its view. A shared variable holds the id being checked, so the first missing view ends the
 * chain and is named in the thrown error. When every view is present, the root and eleven of the
 * views are passed to JunkBinding. The other ten are required to exist but are not kept.
 */
package app.junk

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.JunkBinding
import app.util.AppUtils
import com.tallelio.melbenex.R
import androidx.viewbinding.ViewBindings

/**
 * Implements the function type (LayoutInflater) -> JunkBinding, so the object itself can be passed
 * wherever an inflating function is expected, as JunkFragment does when it hands it to its
 * base-class constructor.
 */
object JunkBindingInflater : (LayoutInflater) -> JunkBinding {
    /**
     * Has exactly two outcomes: a fully populated binding or an exception. There is no null return
     * and no partly filled binding.
     */
    override fun invoke(inflater: LayoutInflater): JunkBinding {
        // Inflated with no parent and attachToRoot false, so the returned view is the layout's own
        // root and is not yet attached to any container.
        val root = inflater.inflate(R.layout.fragment_junk, null, false)

        // missingId is set to each id just before that id is looked up, so whenever a lookup
        // returns null the variable already holds the failing id. Moving an assignment after its
        // lookup would make the error name the wrong view.
        var missingId = R.id.btn_back
        // findChildViewById yields null when no child of root has the id. Any null here skips the
        // rest of the chain and falls through to the throw at the end.
        val btnBack: ImageView? = ViewBindings.findChildViewById(root, R.id.btn_back)
        if (btnBack != null) {
            missingId = R.id.iv_end_medium
            // This view and nine others in the chain are only checked for presence and are not
            // passed to JunkBinding. Removing any of them from the layout still makes inflation
            // throw.
            val ivEndMedium: ImageView? = ViewBindings.findChildViewById(root, R.id.iv_end_medium)
            if (ivEndMedium != null) {
                missingId = R.id.cl_duplicate
                // cl_duplicate becomes the row that opens the duplicate-photo list, through
                // JunkClickListener action 3 set in JunkFragment.
                val clDuplicate: ConstraintLayout? = ViewBindings.findChildViewById(root, R.id.cl_duplicate)
                if (clDuplicate != null) {
                    missingId = R.id.tv_title_added_by_app
                    val tvTitleAddedByApp: TextView? = ViewBindings.findChildViewById(root, R.id.tv_title_added_by_app)
                    if (tvTitleAddedByApp != null) {
                        missingId = R.id.tv_duplicate_selected
                        val tvDuplicateSelected: TextView? = ViewBindings.findChildViewById(root, R.id.tv_duplicate_selected)
                        if (tvDuplicateSelected != null) {
                            missingId = R.id.tv_description_added
                            val tvDescriptionAdded: TextView? = ViewBindings.findChildViewById(root, R.id.tv_description_added)
                            if (tvDescriptionAdded != null) {
                                missingId = R.id.focusDummy
                                val focusDummy: FrameLayout? = ViewBindings.findChildViewById(root, R.id.focusDummy)
                                if (focusDummy != null) {
                                    missingId = R.id.iv_end_small
                                    val ivEndSmall: ImageView? = ViewBindings.findChildViewById(root, R.id.iv_end_small)
                                    if (ivEndSmall != null) {
                                        missingId = R.id.progress_video
                                        // progress_video is kept in the binding so that
                                        // JunkFragment can hide it once the video total is filled
                                        // in.
                                        val progressVideo: ProgressBar? = ViewBindings.findChildViewById(root, R.id.progress_video)
                                        if (progressVideo != null) {
                                            missingId = R.id.cl_video
                                            // cl_video is the video row. JunkFragment sets its
                                            // clickable and focusable flags in code and attaches
                                            // action 4.
                                            val clVideo: ConstraintLayout? = ViewBindings.findChildViewById(root, R.id.cl_video)
                                            if (clVideo != null) {
                                                missingId = R.id.tv_description_video
                                                val tvDescriptionVideo: TextView? = ViewBindings.findChildViewById(root, R.id.tv_description_video)
                                                if (tvDescriptionVideo != null) {
                                                    missingId = R.id.tv_video_junk_selected
                                                    val tvVideoJunkSelected: TextView? = ViewBindings.findChildViewById(root, R.id.tv_video_junk_selected)
                                                    if (tvVideoJunkSelected != null) {
                                                        missingId = R.id.iv_end_big
                                                        val ivEndBig: ImageView? = ViewBindings.findChildViewById(root, R.id.iv_end_big)
                                                        if (ivEndBig != null) {
                                                            missingId = R.id.cl_total_size
                                                            val clTotalSize: ConstraintLayout? = ViewBindings.findChildViewById(root, R.id.cl_total_size)
                                                            if (clTotalSize != null) {
                                                                missingId = R.id.tv_description_total_size
                                                                val tvDescriptionTotalSize: TextView? = ViewBindings.findChildViewById(root, R.id.tv_description_total_size)
                                                                if (tvDescriptionTotalSize != null) {
                                                                    missingId = R.id.tv_total_size
                                                                    // tv_total_size receives the coloured total-size
                                                                    // summary from JunkFragment, and cl_total_size above
                                                                    // opens RemoveJunkFragment when tapped.
                                                                    val tvTotalSize: TextView? = ViewBindings.findChildViewById(root, R.id.tv_total_size)
                                                                    if (tvTotalSize != null) {
                                                                        missingId = R.id.iv_end_image
                                                                        val ivEndImage: ImageView? = ViewBindings.findChildViewById(root, R.id.iv_end_image)
                                                                        if (ivEndImage != null) {
                                                                            missingId = R.id.cl_image
                                                                            // cl_image is the image-junk row, wired by
                                                                            // JunkFragment to JunkClickListener action 2.
                                                                            val clImage: ConstraintLayout? = ViewBindings.findChildViewById(root, R.id.cl_image)
                                                                            if (clImage != null) {
                                                                                missingId = R.id.tv_description_image
                                                                                val tvDescriptionImage: TextView? = ViewBindings.findChildViewById(root, R.id.tv_description_image)
                                                                                if (tvDescriptionImage != null) {
                                                                                    missingId = R.id.tv_image_selected
                                                                                    val tvImageSelected: TextView? = ViewBindings.findChildViewById(root, R.id.tv_image_selected)
                                                                                    if (tvImageSelected != null) {
                                                                                        missingId = R.id.ll_main
                                                                                        // ll_main is the last check and is reached only
                                                                                        // after the twenty views before it were all found.
                                                                                        val llMain: LinearLayout? = ViewBindings.findChildViewById(root, R.id.ll_main)
                                                                                        if (llMain != null) {
                                                                                            // Reached only when all twenty-one lookups
                                                                                            // succeeded. The cast requires the layout's top
                                                                                            // element to be a ConstraintLayout, or it throws
                                                                                            // ClassCastException. The arguments are positional,
                                                                                            // so their order must match the JunkBinding
                                                                                            // constructor exactly.
                                                                                            return JunkBinding(
                                                                                                root as ConstraintLayout,
                                                                                                btnBack,
                                                                                                clDuplicate,
                                                                                                tvDuplicateSelected,
                                                                                                focusDummy,
                                                                                                progressVideo,
                                                                                                clVideo,
                                                                                                tvVideoJunkSelected,
                                                                                                clTotalSize,
                                                                                                tvTotalSize,
                                                                                                clImage,
                                                                                                tvImageSelected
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached as soon as any lookup returns null. getResourceName turns the numeric id into
        // its full name in the form package:id/entry. For example, if btn_back and iv_end_medium
        // exist but cl_duplicate does not, missingId is R.id.cl_duplicate and the message ends
        // with id/cl_duplicate.
        val resourceName = root.resources.getResourceName(missingId)
        // An exception is thrown instead of returning a partial binding, so code using the binding
        // can rely on every field being non-null.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
