// Stand-in name for androidx.compose.ui.text.AnnotatedString (readable invented name). Only a library case casts to it
// (TaskRunner kind 3); the real class is final, so this is the smallest declaration that compiles.
package text;

public class AnnotatedText {
}
