// Stand-in for the shape drawable state read by app.util.AppUtils.syncParentOffset (a copy of Material's
// parent-elevation helper that nothing calls). Only the members that copy uses.
package state;

public class StateHolder {
    public final ViewState viewState = new ViewState();

    public void requestUpdate() {
    }

    public static class ViewState {
        public ScrollOptions scrollOptions;
        public float parentOffset;
    }

    public static class ScrollOptions {
        public boolean enabled;
    }
}
