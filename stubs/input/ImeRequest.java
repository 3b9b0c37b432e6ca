// compose-ui TextInputServiceAndroid.TextInputCommand; only a library case of
// TaskRunner names it, so this is its declaration alone.
package input;

public enum ImeRequest {
    StartInput, StopInput, ShowKeyboard, HideKeyboard
}
