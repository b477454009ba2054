// Stand-in for the ad-SDK type (not identified) that SessionHelperBase.onTouchTarget takes; nothing calls or
// overrides that member.
package app.touch;

public interface TouchTarget {
}
