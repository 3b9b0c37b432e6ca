// androidx.emoji2.text.EmojiCompat.Config as DispatchRunnable's library case reads it: the library keeps its metadata
// loader package-private, so this carries none; the smallest declaration that compiles.
package emoji;

import android.content.Context;
import androidx.emoji2.text.DefaultEmojiCompatConfig;

public class EmojiCompatConfig {
    /** mMetadataLoader. */
    public fontrequest.FontRequestMetadataLoader metadataLoader;

    /** DefaultEmojiCompatConfig.create(context): null when no font provider is available. */
    public static EmojiCompatConfig create(Context context) {
        return DefaultEmojiCompatConfig.create(context) == null ? null : new EmojiCompatConfig();
    }
}
