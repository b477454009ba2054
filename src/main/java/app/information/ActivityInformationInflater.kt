/*
 * Builds the information screen's view binding by hand. It inflates the activity_information
 * layout without a parent, looks up every required view by ID, and passes them in order to
 * ActivityInformationBinding. Views inside the embedded player layout are looked up under
 * layoutPlayer and packed into a PlayerControlsBinding. The recovery button and its frame go into
 * a ContainerBinding, and both nested bindings are then passed to the outer one. Any required ID
 * that cannot be found stops inflation with a NullPointerException naming the resource, and some
 * IDs are looked up only to enforce that they exist.
 */
package app.information

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.media3.ui.PlayerView
import androidx.viewbinding.ViewBindings
import app.ui.ActivityInformationBinding
import app.ui.ContainerBinding
import app.ui.PlayerControlsBinding
import com.google.android.material.imageview.ShapeableImageView
import com.tallelio.melbenex.R

/**
 * Implemented as a function type, so the instance itself can be passed wherever a (LayoutInflater)
 * -> ActivityInformationBinding is expected and can be called like a function.
 */
class ActivityInformationInflater : (LayoutInflater) -> ActivityInformationBinding {

    companion object {
        /**
         * A shared instance is enough because the class has no fields, so nothing differs between
         * calls.
         */
        val INFLATER = ActivityInformationInflater()
    }

    /**
     * Each call inflates a fresh view tree and returns a new binding; nothing is cached between
     * calls. The lookups run in file order, so the first absent ID in that order is the one
     * reported.
     */
    override fun invoke(input: LayoutInflater): ActivityInformationBinding {
        // With a null root and attachToRoot false, the returned view is the layout's own root,
        // detached from any parent; it is cast to ConstraintLayout only when the binding is built.
        val parent = input.inflate(R.layout.activity_information, null, false)

        // ViewBindings.findChildViewById searches below the given view rather than matching the
        // view itself, and returns null when nothing matches; the elvis then throws through
        // missingView.
        val ivBack =
            ViewBindings.findChildViewById<ImageView>(parent, R.id.ivBack) ?: missingView(parent, R.id.ivBack)
        val ivFileType =
            ViewBindings.findChildViewById<ImageView>(parent, R.id.ivFileType) ?: missingView(parent, R.id.ivFileType)
        // Kept as a plain View because it serves as the search root for the player lookups below
        // and is cast to ConstraintLayout only later.
        val layoutPlayer =
            ViewBindings.findChildViewById<View>(parent, R.id.layoutPlayer) ?: missingView(parent, R.id.layoutPlayer)
        // Same ID as ivFileType above, but searched under layoutPlayer, so it resolves within the
        // player subtree. The same scoping applies to the player's addMenu, bg, btnRestore,
        // seekBar, idReBackAll, idTVBackAll and vp.
        val playerIvFileType =
            ViewBindings.findChildViewById<ImageView>(layoutPlayer, R.id.ivFileType) ?: missingView(
                layoutPlayer,
                R.id.ivFileType
            )
        // This is a presence check only: the result is not kept, but a layout without ViewEgret
        // still aborts inflation. The same holds for every other unassigned lookup in this method.
        ViewBindings.findChildViewById<ConstraintLayout>(layoutPlayer, R.id.ViewEgret) ?: missingView(
            layoutPlayer,
            R.id.ViewEgret
        )
        val playerTvName =
            ViewBindings.findChildViewById<TextView>(layoutPlayer, R.id.tvPlayerName) ?: missingView(
                layoutPlayer,
                R.id.tvPlayerName
            )
        // This cast throws ClassCastException if the player layout's root is not a
        // ConstraintLayout.
        val playerRoot = layoutPlayer as ConstraintLayout
        val playerViewTop =
            ViewBindings.findChildViewById<View>(layoutPlayer, R.id.viewPlayerTop) ?: missingView(
                layoutPlayer,
                R.id.viewPlayerTop
            )
        val playerAudioView =
            ViewBindings.findChildViewById<PlayerView>(layoutPlayer, R.id.audioPlayerView) ?: missingView(
                layoutPlayer,
                R.id.audioPlayerView
            )
        val playerViewBottom =
            ViewBindings.findChildViewById<View>(layoutPlayer, R.id.viewPlayerBottom) ?: missingView(
                layoutPlayer,
                R.id.viewPlayerBottom
            )
        val playerIvPlayPause =
            ViewBindings.findChildViewById<ImageView>(layoutPlayer, R.id.ivPlayPause) ?: missingView(
                layoutPlayer,
                R.id.ivPlayPause
            )
        ViewBindings.findChildViewById<TextView>(layoutPlayer, R.id.tvPlayerLabel) ?: missingView(
            layoutPlayer,
            R.id.tvPlayerLabel
        )
        ViewBindings.findChildViewById<LinearLayout>(layoutPlayer, R.id.llPlayerInfo) ?: missingView(
            layoutPlayer,
            R.id.llPlayerInfo
        )
        val playerAddMenu =
            ViewBindings.findChildViewById<ConstraintLayout>(layoutPlayer, R.id.addMenu) ?: missingView(
                layoutPlayer,
                R.id.addMenu
            )
        val playerBg =
            ViewBindings.findChildViewById<ImageView>(layoutPlayer, R.id.bg) ?: missingView(layoutPlayer, R.id.bg)
        val playerBtnRestore =
            ViewBindings.findChildViewById<TextView>(layoutPlayer, R.id.btnRestore) ?: missingView(
                layoutPlayer,
                R.id.btnRestore
            )
        ViewBindings.findChildViewById<SeekBar>(layoutPlayer, R.id.seekBar) ?: missingView(
            layoutPlayer,
            R.id.seekBar
        )
        val playerIdReBackAll =
            ViewBindings.findChildViewById<LinearLayout>(layoutPlayer, R.id.idReBackAll) ?: missingView(
                layoutPlayer,
                R.id.idReBackAll
            )
        ViewBindings.findChildViewById<TextView>(layoutPlayer, R.id.idTVBackAll) ?: missingView(
            layoutPlayer,
            R.id.idTVBackAll
        )
        ViewBindings.findChildViewById<RelativeLayout>(layoutPlayer, R.id.vp) ?: missingView(
            layoutPlayer,
            R.id.vp
        )

        // The arguments are positional and must follow PlayerControlsBinding's constructor order.
        // Views of the same type, such as playerViewTop and playerViewBottom, would still compile
        // if swapped but would end up in the wrong fields.
        val playerControls = PlayerControlsBinding(
            playerRoot, playerIvFileType, playerTvName, playerViewTop, playerAudioView, playerViewBottom,
            playerIvPlayPause, playerAddMenu, playerBg, playerBtnRestore, playerIdReBackAll
        )

        ViewBindings.findChildViewById<ConstraintLayout>(parent, R.id.VViewBottom) ?: missingView(
            parent,
            R.id.VViewBottom
        )
        // Unlike playerAddMenu, this lookup starts at the root and returns the first match found
        // across the root's children, so the layout order decides which addMenu is bound.
        val addMenu =
            ViewBindings.findChildViewById<ConstraintLayout>(parent, R.id.addMenu) ?: missingView(
                parent,
                R.id.addMenu
            )
        val tvTitle =
            ViewBindings.findChildViewById<TextView>(parent, R.id.tvTitle) ?: missingView(parent, R.id.tvTitle)
        val bg =
            ViewBindings.findChildViewById<ImageView>(parent, R.id.bg) ?: missingView(parent, R.id.bg)
        // Only the value views are kept; the label lookups act as presence checks.
        ViewBindings.findChildViewById<TextView>(parent, R.id.tvInfoLabel1) ?: missingView(parent, R.id.tvInfoLabel1)
        val tvInfoValue1 =
            ViewBindings.findChildViewById<TextView>(parent, R.id.tvInfoValue1) ?: missingView(
                parent,
                R.id.tvInfoValue1
            )
        ViewBindings.findChildViewById<TextView>(parent, R.id.tvInfoLabel2) ?: missingView(parent, R.id.tvInfoLabel2)
        val tvInfoValue2 =
            ViewBindings.findChildViewById<TextView>(parent, R.id.tvInfoValue2) ?: missingView(
                parent,
                R.id.tvInfoValue2
            )
        ViewBindings.findChildViewById<TextView>(parent, R.id.tvInfoLabel3) ?: missingView(parent, R.id.tvInfoLabel3)
        val tvInfoValue3 =
            ViewBindings.findChildViewById<TextView>(parent, R.id.tvInfoValue3) ?: missingView(
                parent,
                R.id.tvInfoValue3
            )
        val tvInfoValue4 =
            ViewBindings.findChildViewById<TextView>(parent, R.id.tvInfoValue4) ?: missingView(
                parent,
                R.id.tvInfoValue4
            )
        val tvInfoValue5 =
            ViewBindings.findChildViewById<TextView>(parent, R.id.tvInfoValue5) ?: missingView(
                parent,
                R.id.tvInfoValue5
            )
        ViewBindings.findChildViewById<TextView>(parent, R.id.tvInfoLabel4) ?: missingView(parent, R.id.tvInfoLabel4)
        val tvInfoValue6 =
            ViewBindings.findChildViewById<TextView>(parent, R.id.tvInfoValue6) ?: missingView(
                parent,
                R.id.tvInfoValue6
            )
        val icPlayI =
            ViewBindings.findChildViewById<ImageView>(parent, R.id.ic_play_i) ?: missingView(
                parent,
                R.id.ic_play_i
            )
        val btnRestore =
            ViewBindings.findChildViewById<TextView>(parent, R.id.btnRestore) ?: missingView(
                parent,
                R.id.btnRestore
            )
        val idCx =
            ViewBindings.findChildViewById<View>(parent, R.id.idCx) ?: missingView(parent, R.id.idCx)
        val idFILD =
            ViewBindings.findChildViewById<FrameLayout>(parent, R.id.idFILD) ?: missingView(
                parent,
                R.id.idFILD
            )
        ViewBindings.findChildViewById<ConstraintLayout>(parent, R.id.id_done) ?: missingView(
            parent,
            R.id.id_done
        )
        val imgCheckBox =
            ViewBindings.findChildViewById<ImageView>(parent, R.id.imgCheckBox) ?: missingView(
                parent,
                R.id.imgCheckBox
            )
        val ivThumb =
            ViewBindings.findChildViewById<ShapeableImageView>(parent, R.id.ivThumb) ?: missingView(
                parent,
                R.id.ivThumb
            )
        ViewBindings.findChildViewById<ConstraintLayout>(parent, R.id.l_shadow_bottom) ?: missingView(
            parent,
            R.id.l_shadow_bottom
        )
        val leadShared =
            ViewBindings.findChildViewById<LinearLayout>(parent, R.id.leadShared) ?: missingView(
                parent,
                R.id.leadShared
            )
        val playerView =
            ViewBindings.findChildViewById<PlayerView>(parent, R.id.playerView) ?: missingView(
                parent,
                R.id.playerView
            )
        ViewBindings.findChildViewById<NestedScrollView>(parent, R.id.scrollView) ?: missingView(
            parent,
            R.id.scrollView
        )
        val tvTotal =
            ViewBindings.findChildViewById<TextView>(parent, R.id.tvTotal) ?: missingView(
                parent,
                R.id.tvTotal
            )

        // v_recovery has to be found first because btn_recovery is looked up inside it.
        val vRecovery =
            ViewBindings.findChildViewById<View>(parent, R.id.v_recovery) ?: missingView(
                parent,
                R.id.v_recovery
            )
        val btnRecovery =
            ViewBindings.findChildViewById<ImageButton>(vRecovery, R.id.btn_recovery) ?: missingView(
                vRecovery,
                R.id.btn_recovery
            )

        // vRecovery was looked up as a plain View, so this cast is where a wrong view type in the
        // layout fails, with ClassCastException.
        val recovery = ContainerBinding(1, btnRecovery, vRecovery as FrameLayout)

        // This root-level lookup, not the one under layoutPlayer, supplies the binding's seekBar.
        val seekBar =
            ViewBindings.findChildViewById<SeekBar>(parent, R.id.seekBar) ?: missingView(
                parent,
                R.id.seekBar
            )
        val idReBackAll =
            ViewBindings.findChildViewById<LinearLayout>(parent, R.id.idReBackAll) ?: missingView(
                parent,
                R.id.idReBackAll
            )
        val xxxView =
            ViewBindings.findChildViewById<View>(parent, R.id.xxxView) ?: missingView(
                parent,
                R.id.xxxView
            )
        ViewBindings.findChildViewById<TextView>(parent, R.id.idTVBackAll) ?: missingView(
            parent,
            R.id.idTVBackAll
        )
        val yyView =
            ViewBindings.findChildViewById<FrameLayout>(parent, R.id.yyView) ?: missingView(
                parent,
                R.id.yyView
            )
        ViewBindings.findChildViewById<RelativeLayout>(parent, R.id.vp) ?: missingView(
            parent,
            R.id.vp
        )
        val tvDuration =
            ViewBindings.findChildViewById<TextView>(parent, R.id.tvDuration) ?: missingView(
                parent,
                R.id.tvDuration
            )
        val ivFooterIcon =
            ViewBindings.findChildViewById<ImageView>(parent, R.id.ivFooterIcon) ?: missingView(
                parent,
                R.id.ivFooterIcon
            )
        val llFooter =
            ViewBindings.findChildViewById<LinearLayout>(parent, R.id.llFooter) ?: missingView(
                parent,
                R.id.llFooter
            )

        // The arguments are positional again, so their order must match
        // ActivityInformationBinding's constructor; with many TextViews and Views in a row, a swap
        // would still compile. Because parent is cast to ConstraintLayout here, a different root
        // type fails only at this last step, after every lookup has passed.
        return ActivityInformationBinding(
            parent as ConstraintLayout, ivBack, ivFileType, playerControls, addMenu, tvTitle, bg,
            tvInfoValue1, tvInfoValue2, tvInfoValue3, tvInfoValue4, tvInfoValue5, tvInfoValue6,
            icPlayI, btnRestore, idCx, idFILD, imgCheckBox, ivThumb, leadShared, playerView,
            tvTotal, recovery, seekBar, idReBackAll, xxxView, yyView, tvDuration, ivFooterIcon, llFooter
        )
    }

    /**
     * Returning Nothing lets each elvis branch type-check as the non-null view type. The message
     * uses getResourceName on the searched view's resources, which gives the full
     * package:type/name form of the ID.
     */
    private fun missingView(parent: View, id: Int): Nothing =
        throw NullPointerException("Missing required view with ID: ".plus(parent.resources.getResourceName(id)))

}
