// A library runnable that TaskRunner kind 7 runs; declaration alone.
package actions;

public abstract class ActionRunner {
    public static void execute(ActionRunner runner) {
    }
}
