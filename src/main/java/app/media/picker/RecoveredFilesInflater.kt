/*
 * Builds RecoveredFilesBinding from fragment_recovered_files by hand. It inflates the layout,
 * looks up each required id in turn, and throws NullPointerException naming the first id that is
 * not found. Twelve of the views it finds go into the binding along with the root. Ten more are
 * checked for presence only and then dropped. RecoveredFilesFragment uses inflate as its binding
 * factory and reaches the views through the binding.
 */
package app.media.picker

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.RecoveredFilesBinding
import com.tallelio.melbenex.R

/**
 * A stateless singleton, so inflate can be passed as a function reference, as
 * RecoveredFilesFragment does.
 */
public object RecoveredFilesInflater {
  /**
   * Either returns a binding whose every field is non-null or throws, so callers need no null
   * checks on the views.
   */
  public fun inflate(inflater: LayoutInflater): RecoveredFilesBinding {
    // Inflated with no parent, so nothing is attached and the root's own layout_ attributes
    // produce no LayoutParams.
    val root = inflater.inflate(R.layout.fragment_recovered_files, null,
        false)
    // findViewById searches the root and all its descendants and returns the first match, or null.
    // The same lookup-then-check pattern repeats for every id below.
    val bannerBottomId = R.id.bannerBottom
    val bannerBottom = root.findViewById<TextView>(bannerBottomId)
    // Failing here stops before any binding exists. The message ends with the full resource name
    // in package:type/entry form, for example one ending in id/bannerBottom.
    if (bannerBottom == null) {
                                                                                            val missingId = root.resources.getResourceName(bannerBottomId)
                                                                                            // getResourceName is called only on this failure
                                                                                            // path, so a successful inflate does no name
                                                                                            // lookups.
                                                                                            throw NullPointerException("Missing required view with ID: ".plus(missingId))
                                                                                        }
    // In onResume this view receives the selected count as text.
    val btnSelectedMessageId = R.id.btnSelectedMessage
    val btnSelectedMessage = root.findViewById<TextView>(btnSelectedMessageId)
    if (btnSelectedMessage == null) {
                                                                                            val missingId = root.resources.getResourceName(btnSelectedMessageId)
                                                                                            throw NullPointerException("Missing required view with ID: ".plus(missingId))
                                                                                        }
    // The list of grouped results. The fragment attaches GroupedMediaAdapter and a
    // LinearLayoutManager to it and passes it to ClickDispatcher.
    val btnSelectedRLId = R.id.btnSelectedRL
    val btnSelectedRL = root.findViewById<RecyclerView>(btnSelectedRLId)
    if (btnSelectedRL == null) {
                                                                                            val missingId = root.resources.getResourceName(btnSelectedRLId)
                                                                                            throw NullPointerException("Missing required view with ID: ".plus(missingId))
                                                                                        }
    // Receives the ClickDispatcher listener on each resume.
    val batteryBackId = R.id.battery_back
    val batteryBack = root.findViewById<ImageView>(batteryBackId)
    if (batteryBack == null) {
                                                                                            val missingId = root.resources.getResourceName(batteryBackId)
                                                                                            throw NullPointerException("Missing required view with ID: ".plus(missingId))
                                                                                        }
    // The empty-state container, shown only when ProgressFragment.selectedCount is 0.
    val cl3Id = R.id.cl3
    val cl3 = root.findViewById<ConstraintLayout>(cl3Id)
    if (cl3 == null) {
                                                                                            val missingId = root.resources.getResourceName(cl3Id)
                                                                                            throw NullPointerException("Missing required view with ID: ".plus(missingId))
                                                                                        }
    // This icon and the title below are set once per view in onViewCreated from the result type.
    val directoryIconId = R.id.directoryIcon
    val directoryIcon = root.findViewById<ImageView>(directoryIconId)
    if (directoryIcon == null) {
                                                                                            val missingId = root.resources.getResourceName(directoryIconId)
                                                                                            throw NullPointerException("Missing required view with ID: ".plus(missingId))
                                                                                        }
    val directoryTitleId = R.id.directoryTitle
    val directoryTitle = root.findViewById<TextView>(directoryTitleId)
    if (directoryTitle == null) {
                                                                                            val missingId = root.resources.getResourceName(directoryTitleId)
                                                                                            throw NullPointerException("Missing required view with ID: ".plus(missingId))
                                                                                        }
    // Checked and then dropped. A layout without this view still fails, even though the binding
    // never holds it.
    val directoryBackId = R.id.directory_back
    if (root.findViewById<ImageView>(directoryBackId) == null) {
                                                                                            val missingId = root.resources.getResourceName(directoryBackId)
                                                                                            throw NullPointerException("Missing required view with ID: ".plus(missingId))
                                                                                        }
    // Passed to the binding, although RecoveredFilesFragment itself does not read it.
    val filesNativeAdsId = R.id.files_native_ads
    val filesNativeAds = root.findViewById<FrameLayout>(filesNativeAdsId)
    if (filesNativeAds == null) {
                                                                                            val missingId = root.resources.getResourceName(filesNativeAdsId)
                                                                                            throw NullPointerException("Missing required view with ID: ".plus(missingId))
                                                                                        }
    // Typed only as View, so any view class with this id passes the check.
    val line1Id = R.id.line1
    val line1 = root.findViewById<View>(line1Id)
    if (line1 == null) {
                                                                                            val missingId = root.resources.getResourceName(line1Id)
                                                                                            throw NullPointerException("Missing required view with ID: ".plus(missingId))
                                                                                        }
    // Holds the per-type empty-state message chosen in onResume.
    val sizeCategoryId = R.id.sizeCategory
    val sizeCategory = root.findViewById<TextView>(sizeCategoryId)
    if (sizeCategory == null) {
                                                                                            val missingId = root.resources.getResourceName(sizeCategoryId)
                                                                                            throw NullPointerException("Missing required view with ID: ".plus(missingId))
                                                                                        }
    // Presence checks only: neither this icon nor the title below reaches the binding.
    val sizeCategoryIcon2Id = R.id.sizeCategoryIcon2
    if (root.findViewById<ImageView>(sizeCategoryIcon2Id) == null) {
                                                                                            val missingId = root.resources.getResourceName(sizeCategoryIcon2Id)
                                                                                            throw NullPointerException("Missing required view with ID: ".plus(missingId))
                                                                                        }
    val sizeCategoryTitle2Id = R.id.sizeCategoryTitle2
    if (root.findViewById<TextView>(sizeCategoryTitle2Id) == null) {
                                                                                            val missingId = root.resources.getResourceName(sizeCategoryTitle2Id)
                                                                                            throw NullPointerException("Missing required view with ID: ".plus(missingId))
                                                                                        }
    // Checked as ConstraintLayout but not kept. The list the fragment refreshes comes from
    // swipeRefreshLayout below.
    val swipeRLId = R.id.swipeRL
    if (root.findViewById<ConstraintLayout>(swipeRLId) == null) {
                                                                                            val missingId = root.resources.getResourceName(swipeRLId)
                                                                                            throw NullPointerException("Missing required view with ID: ".plus(missingId))
                                                                                        }
    // The label and icon inside swipe_ll are checked for presence only, like the ids above.
    val labelId = R.id.tv_files_label
    if (root.findViewById<TextView>(labelId) == null) {
                                                                                            val missingId = root.resources.getResourceName(labelId)
                                                                                            throw NullPointerException("Missing required view with ID: ".plus(missingId))
                                                                                        }
    val iconId = R.id.iv_files_icon
    if (root.findViewById<ImageView>(iconId) == null) {
                                                                                            val missingId = root.resources.getResourceName(iconId)
                                                                                            throw NullPointerException("Missing required view with ID: ".plus(missingId))
                                                                                        }
    // The container is checked after its label and icon. This order only affects which missing id
    // the message names when more than one is absent.
    val swipeLlId = R.id.swipe_ll
    if (root.findViewById<LinearLayout>(swipeLlId) == null) {
                                                                                            val missingId = root.resources.getResourceName(swipeLlId)
                                                                                            throw NullPointerException("Missing required view with ID: ".plus(missingId))
                                                                                        }
    // Gets its refresh listener in onViewCreated and is shown or hidden opposite cl3 in onResume.
    val swipeRefreshLayoutId = R.id.swipeRefreshLayout
    val swipeRefreshLayout = root.findViewById<SwipeRefreshLayout>(swipeRefreshLayoutId)
    if (swipeRefreshLayout == null) {
                                                                                            val missingId = root.resources.getResourceName(swipeRefreshLayoutId)
                                                                                            throw NullPointerException("Missing required view with ID: ".plus(missingId))
                                                                                        }
    // This id and top_layout below are structure checks only. Their views are looked up and then
    // discarded.
    val titleBarId = R.id.title_bar
    if (root.findViewById<ConstraintLayout>(titleBarId) == null) {
                                                                                            val missingId = root.resources.getResourceName(titleBarId)
                                                                                            throw NullPointerException("Missing required view with ID: ".plus(missingId))
                                                                                        }
    val topLayoutId = R.id.top_layout
    if (root.findViewById<LinearLayout>(topLayoutId) == null) {
                                                                                            val missingId = root.resources.getResourceName(topLayoutId)
                                                                                            throw NullPointerException("Missing required view with ID: ".plus(missingId))
                                                                                        }
    // Shows the folder count for the type, set in onResume.
    val typeSizeId = R.id.type_size
    val typeSize = root.findViewById<TextView>(typeSizeId)
    if (typeSize == null) {
                                                                                            val missingId = root.resources.getResourceName(typeSizeId)
                                                                                            throw NullPointerException("Missing required view with ID: ".plus(missingId))
                                                                                        }
    // The last check. type_title is looked up, but the binding has no field for it.
    val typeTitleId = R.id.type_title
    if (root.findViewById<TextView>(typeTitleId) == null) {
                                                                                            val missingId = root.resources.getResourceName(typeTitleId)
                                                                                            throw NullPointerException("Missing required view with ID: ".plus(missingId))
                                                                                        }
    // The cast throws ClassCastException if the layout's root is not a ConstraintLayout. The
    // arguments are positional, so their order must match the binding constructor: the root first,
    // then the twelve views.
    return RecoveredFilesBinding(root as ConstraintLayout, bannerBottom, btnSelectedMessage,
        btnSelectedRL, batteryBack, cl3, directoryIcon, directoryTitle, filesNativeAds, line1,
        sizeCategory, swipeRefreshLayout, typeSize)
  }
}
