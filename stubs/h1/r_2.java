// Stand-in name for androidx.emoji2.text.EmojiCompat.Config (obfuscated in the decompiled code). Only a library case
// reaches it (DispatchRunnable other than 0): the smallest declaration that compiles.
package h1;

public class r_2 {
    /** mMetadataLoader. */
    public q_2 a;
}
