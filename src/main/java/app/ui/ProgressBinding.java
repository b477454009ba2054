/*
 * Binds a layout holding a progress bar and two text views, built without a parent by inflate. The
 * root doubles as innerLayout, and the title view is also exposed as progressText, so several
 * names lead to the same objects.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import app.util.AppUtils;

public final class ProgressBinding implements ViewBinding
{
    public final ConstraintLayout root;
    /**
     * inflate sets this to the same object as root.
     */
    public final ConstraintLayout innerLayout;
    public final ProgressBar progress;
    public final TextView title;
    public final TextView message;

    // The same views under the names callers use.
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView progressText;
    public final TextView messageText;

    public ProgressBinding(
        ConstraintLayout root,
        ConstraintLayout innerLayout,
        ProgressBar progress,
        TextView title,
        TextView message)
    {
        this.root = root;
        this.innerLayout = innerLayout;
        this.progress = progress;
        this.title = title;
        this.message = message;
        this.progressBar = progress;
        this.titleText = title;
        this.progressText = title;
        this.messageText = message;
    }

    // Inflates the layout without a parent and binds its children; fails if a required child is missing
    public static ProgressBinding inflate(LayoutInflater layoutInflater)
    {
        int id;
        // Passing null as parent means no container supplies layout params, and the returned root
        // is not attached anywhere.
        View root = layoutInflater.inflate(2131558444, null, false);
        // The cast requires the inflated root to be a ConstraintLayout; it runs before any lookup,
        // so a wrong root type fails ahead of the missing-view check.
        ConstraintLayout inner = (ConstraintLayout) root;
        search:
        {
            ProgressBar progress = (ProgressBar) AppUtils.findViewInChildren(root, 2131362559);
            if (progress == null) { id = 2131362559; break search; }
            TextView title = (TextView) AppUtils.findViewInChildren(root, 2131362560);
            if (title == null) { id = 2131362560; break search; }
            // Checked for presence only; the view is discarded, yet its absence still aborts the
            // bind.
            if ((TextView) AppUtils.findViewInChildren(root, 2131362561) == null) { id = 2131362561; break search; }
            TextView message = (TextView) AppUtils.findViewInChildren(root, 2131362563);
            if (message == null) { id = 2131362563; break search; }
            return new ProgressBinding(
                inner,
                inner,
                progress,
                title,
                message);
        }
        // Reports the first missing id by its resource name; for example, a layout without its
        // message view fails on 2131362563.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot()
    {
        return root;
    }
}
