// Stand-in name for androidx.activity's ComponentActivity.ReportFullyDrawnExecutorImpl (readable invented name). Only a
// library case reaches it (TaskRunner kind 5): the smallest declaration that compiles.
package back;

public class BackHandler {
    /** currentRunnable. */
    public Runnable pendingCallback;
}
