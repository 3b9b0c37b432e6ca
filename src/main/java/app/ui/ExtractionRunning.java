package app.ui;

/** Extraction in progress: the pick and reload buttons are disabled. */
public final class ExtractionRunning extends ExtractionState {
    public static final ExtractionRunning INSTANCE = new ExtractionRunning();

    private ExtractionRunning() {
    }
}
