package lsfg.settings;

import java.util.Objects;

public final class CaptureSourceLookup {
    /** The source whose value matches the stored key; a missing or unknown key gives MEDIA_PROJECTION. */
    public static CaptureSource fromKey(String key) {
        for (CaptureSource candidate : CaptureSource.values()) {
            if (Objects.equals(candidate.value, key)) {
                return candidate;
            }
        }
        return CaptureSource.MEDIA_PROJECTION;
    }
}
