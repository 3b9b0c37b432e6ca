// The loader callback of emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (anonymous in the library). Only a
// library case reaches it (DispatchRunnable other than 0): the smallest declaration that compiles.
package emoji;

public class BackgroundLoaderCallback {
    public final Object callback;
    public final java.util.concurrent.ThreadPoolExecutor executor;

    public BackgroundLoaderCallback(Object callback, java.util.concurrent.ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
