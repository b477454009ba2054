// Stand-in for Google datatransport's Transformer (report -> JSON bytes) that R8 merged into
// app.dispatch.TypeDispatcher; nothing in the app calls it.
package transport;

public interface PayloadTransformer {
    Object apply(Object value);
}
