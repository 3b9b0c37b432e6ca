package benchmark;

import kotlin.jvm.functions.Function0;

/** Runs one held action (kind 2: a benchmark CompletionTask). */
public final class ActionRunnable implements Runnable {
    public final Function0 action;
    public final int kind;

    public ActionRunnable(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void run() {
        action.invoke();
    }
}
