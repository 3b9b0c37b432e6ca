// Stand-in name for androidx.emoji2.text.FontRequestEmojiCompatConfig.FontRequestMetadataLoader (obfuscated; m = lock, o = executor, i = load). Library internals no call hands on to.
package h1;

import java.util.concurrent.ThreadPoolExecutor;

public class q_2 {
    public final Object m = new Object();
    public ThreadPoolExecutor o;

    public void i(k_2 callback) {
    }
}
