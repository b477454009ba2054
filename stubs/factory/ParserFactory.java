// Stand-in for media3's SubtitleParser.Factory that R8 merged into app.dispatch.TypeDispatcher (the TS extractor
// factory); nothing in the app calls it.
package factory;

public interface ParserFactory {
}
