/*
 * Two framegen stages with lowercase strings and indexes 0 and 1 matching ordinal(), plus a shared
 * static ListParser instance.
 */
package lsfg.settings;

public enum FramegenStage {
    BEFORE_LSFG("before_lsfg", 0),
    AFTER_LSFG("after_lsfg", 1);

    public static final ListParser parser = new ListParser();

    public final String name;
    public final int index;

    FramegenStage(String name, int index) {
        this.name = name;
        this.index = index;
    }
}
