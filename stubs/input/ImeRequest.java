// Stand-in name for compose-ui TextInputServiceAndroid.TextInputCommand (readable invented name); only a library case of
// TaskRunner names it, so this is its declaration alone.
package input;

public enum ImeRequest {
    StartInput, StopInput, ShowKeyboard, HideKeyboard
}
