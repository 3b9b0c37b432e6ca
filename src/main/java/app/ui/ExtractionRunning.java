package app.ui;

/** Extraction requested or in progress: ShaderSetupJob runs and both dll-screen buttons are disabled. */
public final class ExtractionRunning extends ExtractionState {
    public static final ExtractionRunning INSTANCE = new ExtractionRunning();

    private ExtractionRunning() {}
}
