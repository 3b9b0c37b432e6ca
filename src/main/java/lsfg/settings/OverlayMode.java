/*
 * Lists the overlay modes; loadConfig() matches the stored label and falls back to ICON_BUTTON
 * otherwise.
 */
package lsfg.settings;

public enum OverlayMode {
    ICON_BUTTON("icon_button"),
    DRAWER("drawer");

    public static final ListParser Companion = new ListParser();

    /** Key stored in the preferences. */
    public final String label;

    OverlayMode(String label) {
        this.label = label;
    }
}
