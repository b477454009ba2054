// Stand-in for emoji2's EmojiCompat.MetadataRepoLoader under its obfuscated name (androidx.emoji2.text.h_2, a = load)
// that R8 merged into app.dispatch.DispatchTask; nothing in the app calls it.
package androidx.emoji2.text;

public interface h_2 {
    void a(Object callback);
}
