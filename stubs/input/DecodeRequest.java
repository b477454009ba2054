// Stand-in for the metadata input buffer that app.util.AppUtils.decode takes (a copy of a media3 metadata
// decoder that nothing calls).
package input;

import java.nio.ByteBuffer;

public class DecodeRequest {
    public ByteBuffer buffer;
}
