// Stand-in for media3's TsExtractor as built by app.dispatch.TypeDispatcher (kind 16) from the stand-in parser,
// timestamp-adjuster and payload-reader-factory names R8 merged into it; nothing in the app calls it. Extracts
// nothing.
package ts;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;

import factory.ParserFactory;
import media.TimeOffset;
import payload.PayloadReaderFactory;

public final class TsExtractor implements Extractor {
    public TsExtractor(int mode, ParserFactory parserFactory, TimeOffset timestampAdjuster,
            PayloadReaderFactory payloadReaderFactory) {
    }

    @Override
    public boolean sniff(ExtractorInput input) {
        // Never matches; media3's sniff checks for transport-stream packets.
        return false;
    }

    @Override
    public void init(ExtractorOutput output) {
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) {
        // Ends at once; media3's read parses packets into tracks.
        return RESULT_END_OF_INPUT;
    }

    @Override
    public void seek(long position, long timeUs) {
    }

    @Override
    public void release() {
    }
}
