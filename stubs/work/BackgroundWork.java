// Library work run on a background dispatcher. Only a library case
// reaches it (TaskRunner kind 1): the smallest declaration that compiles.
package work;

public abstract class BackgroundWork {
    /** Runs the work. */
    public static void start(BackgroundWork work) {
        work.run();
    }

    protected abstract void run();
}
