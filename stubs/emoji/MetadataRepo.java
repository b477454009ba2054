// Stand-in for emoji2's MetadataRepo (emoji.MetadataRepo) that R8 merged into dispatch.DispatchRunnable; nothing in the app calls it.
package emoji;

import android.graphics.Typeface;

public class MetadataRepo {
    public MetadataRepo(Typeface typeface, Object metadataList) {
    }
}
