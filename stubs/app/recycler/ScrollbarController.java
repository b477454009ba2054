// Stand-in for androidx.recyclerview.widget.FastScroller (package-private, so not reachable from app code), whose
// own scroll-listener body ScrollListener type 0 carries. Type 0 is never constructed; this only holds the members
// that branch reads and writes.
package app.recycler;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollbarController {
    public RecyclerView recyclerView;
    public int recyclerViewWidth;
    public int recyclerViewHeight;
    public int scrollbarMinimumRange;
    public boolean needVerticalScrollbar;
    public boolean needHorizontalScrollbar;
    public int verticalThumbCenterY;
    public int verticalThumbHeight;
    public int horizontalThumbCenterX;
    public int horizontalThumbWidth;
    private int state;

    public int getState() {
        return state;
    }

    /**
     * This only stores the value; FastScroller's setState also shows, redraws or schedules hiding
     * the scrollbars.
     */
    public void setState(int state) {
        this.state = state;
    }
}
