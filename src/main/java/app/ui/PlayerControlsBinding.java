/*
 * Holds the player panel's views that callers use: its root, the play/pause image, the media3
 * player view and the name text.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of layout_player, the player panel included in activity_information: container is its root and content the
 * play/pause image.
 */
public final class PlayerControlsBinding implements ViewBinding
{
    public final ConstraintLayout root;
    public final ConstraintLayout container;
    public final ImageView content;
    public final PlayerView audioPlayerView;
    public final TextView nameText;

    public PlayerControlsBinding(
        ConstraintLayout root,
        ImageView ivFileType,
        TextView tvPlayerName,
        View viewPlayerTop,
        PlayerView audioPlayerView,
        View viewPlayerBottom,
        ImageView ivPlayPause,
        ConstraintLayout addMenu,
        ImageView bg,
        TextView btnRestore,
        LinearLayout idReBackAll)
    {
        this.root = root;
        // container is assigned the same argument as root, so both fields refer to one view.
        this.container = root;
        this.content = ivPlayPause;
        // A media3 PlayerView, the view that shows a player's output and its controls.
        this.audioPlayerView = audioPlayerView;
        // nameText takes tvPlayerName, the second argument, and content above takes ivPlayPause;
        // field and parameter names differ, so argument position decides the mapping.
        this.nameText = tvPlayerName;
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
