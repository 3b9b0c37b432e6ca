// compose-ui's TextInputCommand (private in the library); only a library case of TaskRunner names it, so this
// is its declaration alone.
package input;

public enum TextInputCommand {
    StartInput, StopInput, ShowKeyboard, HideKeyboard
}
