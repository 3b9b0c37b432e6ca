// Stand-in name for emoji2's EmojiCompatInitializer loader callback (obfuscated in the decompiled code). Only a
// library case reaches it (DispatchRunnable other than 0): the smallest declaration that compiles.
package h1;

public class k_2 {
    public final Object callback;
    public final java.util.concurrent.ThreadPoolExecutor executor;

    public k_2(Object callback, java.util.concurrent.ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
