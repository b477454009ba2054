// Stand-in for media3's MediaCodecBufferEnqueuer (codec.BufferEnqueuer) that R8 merged into app.dispatch.DelegatingBridge; nothing in the app calls it.
package codec;

import android.os.Bundle;
import decoder.CryptoInfoHolder;

public interface BufferEnqueuer {
    void applyParameters(Bundle bundle);

    void queueSecureBuffer(int index, CryptoInfoHolder buffer, long presentationTimeUs, int flags);

    void queueBuffer(int index, int size, long presentationTimeUs, int flags);

    void flush();

    void shutdown();

    void start();

    void waitUntilIdle();
}
