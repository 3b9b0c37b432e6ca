package app.ui;

/** State of the shader extraction on the dll screen: ExtractionRunning or ExtractionDone. */
public abstract class ExtractionState {}
