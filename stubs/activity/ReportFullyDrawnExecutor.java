// androidx.activity's ComponentActivity.ReportFullyDrawnExecutorImpl (private in the library). Only a library case
// reaches it (TaskRunner kind 5): the smallest declaration that compiles.
package activity;

public class ReportFullyDrawnExecutor {
    /** currentRunnable. */
    public Runnable currentRunnable;
}
