// Stand-in for the IAB Open Measurement SDK's CreativeType (VIDEO, NATIVE_DISPLAY) that R8 merged into
// app.dispatch.TaskRunnable; nothing in the app calls it.
package viewability;

/**
 * OMID's CreativeType has more constants.
 */
public enum CreativeKind {
    VIDEO,
    NATIVE_DISPLAY
}
