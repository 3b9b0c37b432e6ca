package lsfg.settings;

/**
 * The label is what gets saved; a stored key that matches no label loads as AUTO.
 */
public enum VsyncRefresh {
    AUTO("auto", 0),
    HZ_60("60", 60),
    HZ_90("90", 90),
    HZ_120("120", 120),
    HZ_144("144", 144);

    public static final ListParser Companion = new ListParser();

    /** Key stored in the preferences. */
    public final String label;
    /** Refresh rate in Hz; 0 for automatic detection. */
    public final int refreshRate;

    VsyncRefresh(String label, int refreshRate) {
        this.label = label;
        this.refreshRate = refreshRate;
    }
}
