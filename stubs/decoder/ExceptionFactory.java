// Stand-in for the helper app.util.AppUtils.decodeOrientedBitmap (nothing calls it) uses to give an exception
// its message.
package decoder;

public final class ExceptionFactory {
    private ExceptionFactory() {
    }

    public static Throwable withMessage(Throwable exception, String message) {
        return new IllegalStateException(message, exception);
    }
}
