// Stand-in name for androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader (readable invented
// name): the same as h1.q_2; the smallest declaration that compiles (see there).
package fontrequest;

public abstract class FontRequestWorker extends h1.q_2 {
    /** mLock. */
    public final Object lock = m;
    /** mCallback. */
    public util.Clamps callback;
    /** mFontProviderHelper. */
    public Object loader;
    /** mContext. */
    public Object context;

    /** retrieveFontInfo(). */
    public abstract emoji.FontResult fetchFonts();

    /** cleanUp(). */
    public abstract void finish();
}
