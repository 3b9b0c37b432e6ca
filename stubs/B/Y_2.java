// Stand-in name for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (obfuscated in the decompiled code). Only
// a library case reaches it (DispatchRunnable other than 0): the smallest declaration that compiles.
package B;

public class Y_2 {
    /** mContext. */
    public Object k_3;
}
