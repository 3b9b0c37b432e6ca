package app.ui;

/** State of the shader extraction shown on the DLL screen. */
public abstract class ExtractionState {
}
