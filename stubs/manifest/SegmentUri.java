// Stand-in for media3 DASH's RangedUri (manifest.SegmentUri) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package manifest;

public class SegmentUri {
}
