// androidx.compose.runtime.saveable.SaverKt's autoSaver as a SaverWrapper.
package saveable;

import androidx.compose.runtime.saveable.SaverKt;

public final class Savers {
    private Savers() {
    }

    /** autoSaver(). */
    public static final SaverWrapper autoSaver = new SaverWrapper(SaverKt.autoSaver());
}
