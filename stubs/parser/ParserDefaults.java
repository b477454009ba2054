// Stand-in for media3's SubtitleParser.Factory.UNSUPPORTED that R8 merged into app.dispatch.TypeDispatcher; nothing
// in the app calls it.
package parser;

import factory.ParserFactory;

public final class ParserDefaults {
    public static final ParserFactory DEFAULT_FACTORY = new ParserFactory() {
    };

    private ParserDefaults() {
    }
}
