// Stand-in for firebase-encoders-json's JsonDataEncoderBuilder (the encoder settings), which R8 merged into
// app.recovery.core.DispatchingCallback; the library is not available here and nothing in the app calls it.
package jsonencoding;

import java.util.HashMap;
import java.util.Map;

public class JsonEncoderConfig {
    public final Map<Class<?>, Object> objectEncoders = new HashMap<>();
    public final Map<Class<?>, Object> valueEncoders = new HashMap<>();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
