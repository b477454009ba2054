// Stand-in for Google datatransport's TransportRuntime (runtime.RuntimeHost) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package runtime;

import com.google.android.gms.internal.ads.o3_2;
import component.RuntimePart;

public class RuntimeHost {
    public static RuntimeHost instance;

    /**
     * Keeps none of its parts, unlike datatransport's TransportRuntime.
     */
    public RuntimeHost(RuntimePart eventClock, RuntimePart uptimeClock, RuntimePart scheduler, RuntimePart uploader,
            RuntimeScheduler initializer, RuntimeUploader workInitializer, o3_2 extra) {
    }
}
