// emoji2's EmojiCompatInitializer.BackgroundDefaultLoader (package-private in the library). Only a library case reaches
// it (DispatchRunnable other than 0): the smallest declaration that compiles.
package emoji;

public class BackgroundDefaultLoader {
    /** mContext. */
    public Object context;
}
