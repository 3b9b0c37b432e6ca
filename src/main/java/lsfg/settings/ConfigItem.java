package lsfg.settings;

/**
 * The drawer/launcher edge. The touch code switches on ordinal(), so the order is LEFT, RIGHT, TOP,
 * BOTTOM; value is what gets saved under "drawer_edge".
 */
public enum ConfigItem {
    LEFT("left"),
    RIGHT("right"),
    TOP("top"),
    BOTTOM("bottom");

    /** Key stored in the preferences. */
    public final String value;

    ConfigItem(String value) {
        this.value = value;
    }
}
