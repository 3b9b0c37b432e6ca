package messages;

/**
 * app.overlay.LauncherDotMessage under the name the benchmark uses, built as (service, host,
 * completed) for the message posted when a benchmark completes. Minimal so far: that message's
 * work comes with the benchmark's issue.
 */
public final class LauncherDotMessage extends app.overlay.LauncherDotMessage {
    public final Object completed;

    public LauncherDotMessage(Object service, Object host, Object completed) {
        super(0, service, host);
        this.completed = completed;
    }
}
