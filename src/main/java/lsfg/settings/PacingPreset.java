/*
 * Lists the frame-pacing presets; loadConfig() matches the stored label and falls back to BALANCED
 * when nothing matches or the key is unset.
 */
package lsfg.settings;

public enum PacingPreset {
    SMOOTH("smooth"),
    BALANCED("balanced"),
    LOW_LATENCY("low_latency"),
    CUSTOM("custom");

    public static final ListParser Companion = new ListParser();

    /** Key stored in the preferences. */
    public final String label;

    PacingPreset(String label) {
        this.label = label;
    }
}
