// Stand-in for media3's private AudioAttributes.Api29 helper (sets the allowed capture policy), which R8 merged
// into app.recovery.core.DispatchingCallback; nothing in the app calls it.
package audio;

import android.media.AudioAttributes;

public final class Api29Attributes {
    private Api29Attributes() {
    }

    public static void apply(AudioAttributes.Builder builder, int allowedCapturePolicy) {
        builder.setAllowedCapturePolicy(allowedCapturePolicy);
    }
}
