package ui.button;

public final class ShapeCornerSet {
    /**
     * Shared zero-size corner value.
     */
    public static final H4.a_2 ZERO_SIZE = new H4.a_2(0.0f);
    public final H4.c_2 bottomLeftCorner;
    public final H4.c_2 bottomRightCorner;
    public final H4.c_2 topLeftCorner;
    public final H4.c_2 topRightCorner;

    /**
     * Arguments run top-left, top-right, bottom-left, bottom-right, not in field declaration
     * order.
     */
    public ShapeCornerSet(H4.c_2 topLeft, H4.c_2 topRight, H4.c_2 bottomLeft, H4.c_2 bottomRight) {
        this.topLeftCorner = topLeft;
        this.bottomLeftCorner = bottomLeft;
        this.bottomRightCorner = bottomRight;
        this.topRightCorner = topRight;
    }
}
