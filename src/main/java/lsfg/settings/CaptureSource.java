package lsfg.settings;

import common.EnumCompanion;

public enum CaptureSource {
    MEDIA_PROJECTION("media_projection"),
    SHIZUKU("shizuku"),
    ROOT("root");

    public static final EnumCompanion defaults = new EnumCompanion(28, false);

    /**
     * Holds each constant's lowercase string form, separate from name().
     */
    public final String value;

    CaptureSource(String value) {
        this.value = value;
    }
}
