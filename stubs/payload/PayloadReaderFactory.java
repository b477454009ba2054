// Stand-in for media3's DefaultTsPayloadReaderFactory (ctor(closed-caption formats)) that R8 merged into
// app.dispatch.TypeDispatcher; nothing in the app calls it.
package payload;

import java.util.List;

public final class PayloadReaderFactory {
    public PayloadReaderFactory(List<?> closedCaptionFormats) {
    }
}
