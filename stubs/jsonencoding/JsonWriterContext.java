// Stand-in for firebase-encoders-json's JsonValueObjectEncoderContext that R8 merged into
// app.recovery.core.DispatchingCallback; the library is not available here and nothing in the app calls it.
// It has no encoders, so it writes nothing.
package jsonencoding;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class JsonWriterContext {
    public final JsonWriter jsonWriter;

    public JsonWriterContext(Writer writer, Map<Class<?>, Object> objectEncoders,
            Map<Class<?>, Object> valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        jsonWriter = new JsonWriter(writer);
    }

    /**
     * Writes nothing and ignores the encoders given; firebase-encoders-json's context encodes the
     * value into the JsonWriter.
     */
    public JsonWriterContext add(Object value) throws IOException {
        return this;
    }

    public void finishNesting() throws IOException {
    }
}
