// emoji2's EmojiCompat.MetadataRepoLoaderCallback as TaskRunner's font case holds it: hands on to the real callback.
package emoji;

import androidx.emoji2.text.EmojiCompat;

public class MetadataLoaderCallback {
    private final EmojiCompat.MetadataRepoLoaderCallback callback;

    public MetadataLoaderCallback(EmojiCompat.MetadataRepoLoaderCallback callback) {
        this.callback = callback;
    }

    /** MetadataRepoLoaderCallback.onLoaded(repo). */
    public void onLoaded(MetadataHolder repo) {
        callback.onLoaded(repo.real);
    }

    /** MetadataRepoLoaderCallback.onFailed(throwable). */
    public void onFailed(Throwable throwable) {
        callback.onFailed(throwable);
    }
}
