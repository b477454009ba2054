// Stand-in for emoji2's DefaultEmojiCompatConfig lookup (fontprovider.FontProviders.lookup: a config with its loader)
// that R8 merged into app.dispatch.DispatchTask; nothing in the app calls it. It finds no provider.
package fontprovider;

import android.content.Context;

public final class FontProviders {
    private FontProviders() {
    }

    public static Config lookup(Context context) {
        // Always null; emoji2's DefaultEmojiCompatConfig gives null only when it finds no font
        // provider.
        return null;
    }

    // EmojiCompat.Config (loader = its MetadataRepoLoader).
    public static class Config {
        public Object loader;
    }
}
