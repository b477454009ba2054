// Accessor (not a library class): reads Material's package-private SwipeDismissBehavior.swipeDirection for the
// accessibility dismiss action R8 merged into app.recovery.core.DispatchingCallback; nothing in the app calls it.
// It lies in Material's package only to reach that field.
package com.google.android.material.behavior;

public final class SwipeDismissBehaviorAccess {
    private SwipeDismissBehaviorAccess() {
    }

    public static int getSwipeDirection(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
