// Stand-in name for an R8-merged library class: clamp(v, min, max) = kotlin.ranges.RangesKt.coerceIn, fail = compose-ui's
// throwIllegalStateException; as an instance,
// emoji2's EmojiCompat.MetadataRepoLoaderCallback (onLoaded/onFailed), handing on to the real callback.
package util;

import androidx.emoji2.text.EmojiCompat;
import kotlin.ranges.RangesKt;

public class Clamps {
    private final EmojiCompat.MetadataRepoLoaderCallback callback;

    public Clamps(EmojiCompat.MetadataRepoLoaderCallback callback) {
        this.callback = callback;
    }

    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** A compose-ui internal error: throws IllegalStateException(message). */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** MetadataRepoLoaderCallback.onLoaded(repo). */
    public void onLoaded(emoji.MetadataHolder repo) {
        callback.onLoaded(repo.real);
    }

    /** MetadataRepoLoaderCallback.onFailed(throwable). */
    public void onFailed(Throwable throwable) {
        callback.onFailed(throwable);
    }
}
