// Stand-in for media3's private AudioAttributes.Api32 helper (sets the spatialization behavior), which R8 merged
// into app.recovery.core.DispatchingCallback; nothing in the app calls it.
package audio;

import android.media.AudioAttributes;

public final class Api32Attributes {
    private Api32Attributes() {
    }

    public static void apply(AudioAttributes.Builder builder, int spatializationBehavior) {
        builder.setSpatializationBehavior(spatializationBehavior);
    }
}
