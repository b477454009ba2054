// Stand-in for the argument of app.dispatch.TypeDispatcher.apply's default kind (a Firebase sessions config) that R8
// merged into it; nothing in the app calls it.
package media;

public final class MediaConfig {
}
