// Stand-in for media3-ui's private PlayerControlView.SettingViewHolder (z1.j: l = main text, m = sub text,
// n = icon) used by app.picker.SelectableListAdapter type 1; never built here. Views are found by no id.
package z1;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class j extends RecyclerView.ViewHolder {
    public final TextView l;
    public final TextView m;
    public final ImageView n;

    public j(o_2 host, View itemView) {
        super(itemView);
        // Fresh detached views; media3-ui finds these in itemView by id.
        l = new TextView(itemView.getContext());
        m = new TextView(itemView.getContext());
        n = new ImageView(itemView.getContext());
    }
}
