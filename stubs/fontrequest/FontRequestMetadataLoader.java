// androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader (package-private in the library). Only
// library cases reach it (DispatchRunnable other than 0, TaskRunner kind 13): the smallest declaration that compiles.
package fontrequest;

public abstract class FontRequestMetadataLoader {
    /** mLock. */
    public final Object lock = new Object();
    /** mExecutor. */
    public Object executor;
    /** mCallback. */
    public androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback callback;
    /** mFontProviderHelper. */
    public Object loader;
    /** mContext. */
    public android.content.Context context;

    /** load(callback). */
    public abstract void load(Object callback);

    /** retrieveFontInfo(). */
    public abstract androidx.core.provider.FontsContractCompat.FontInfo fetchFonts();

    /** cleanUp(). */
    public abstract void finish();
}
