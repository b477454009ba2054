// Stand-in for media3's ExoTimeoutException ("Player release timed out.") that R8 merged into
// app.dispatch3.TypeDispatcher; nothing in the app calls it.
package errors;

public class UnknownViewTypeException extends RuntimeException {
    public UnknownViewTypeException(String message) {
        super(message);
    }
}
