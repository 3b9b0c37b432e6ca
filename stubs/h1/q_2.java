// Stand-in name for androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader (obfuscated in the
// decompiled code). Only library cases reach it (DispatchRunnable other than 0, TaskRunner kind 13) and the library
// keeps it package-private: the smallest declaration that compiles.
package h1;

public abstract class q_2 {
    /** mLock. */
    public final Object m = new Object();
    /** mExecutor. */
    public Object o;

    /** load(callback). */
    public abstract void i(Object callback);
}
