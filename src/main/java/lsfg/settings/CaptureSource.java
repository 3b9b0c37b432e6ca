/*
 * Lists three capture sources, each carrying a lowercase string in its public value field.
 */
package lsfg.settings;

public enum CaptureSource {
    MEDIA_PROJECTION("media_projection"),
    SHIZUKU("shizuku"),
    ROOT("root");

    public final String value;

    CaptureSource(String value) {
        this.value = value;
    }
}
