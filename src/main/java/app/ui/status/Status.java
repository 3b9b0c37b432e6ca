/*
 * Four-state status value that StatusCard passes, with the title, to the status chip it draws.
 */
package app.ui.status;

public enum Status {
    Good,
    Warn,
    Bad,
    Neutral
}
