// Stand-in name for a library runnable merged into TaskRunner kind 7 (readable invented name); declaration alone.
package actions;

public abstract class ActionRunner {
    public static void execute(ActionRunner runner) {
    }
}
