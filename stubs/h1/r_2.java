// Stand-in name for androidx.emoji2.text.EmojiCompat.Config (obfuscated; a = metadata loader). Library internals no call hands on to; only DispatchRunnable's library case names it.
package h1;

public class r_2 {
    public q_2 a;
}
