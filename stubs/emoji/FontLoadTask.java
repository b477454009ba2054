// Stand-in for emoji2's DefaultEmojiCompatConfig font-load task (emoji.FontLoadTask, context) that R8 merged into app.dispatch.DispatchTask; nothing in the app calls it.
package emoji;

import android.content.Context;

public class FontLoadTask {
    public Context context;
}
