/*
 * Immutable result of an extraction, carrying a success flag and an optional message, with value
 * equality over both fields.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

/** Finished extraction, successful or not, with an optional message. */
public final class ExtractionDone extends ExtractionState {
    public final boolean success;
    public final String message;

    public ExtractionDone(String message, boolean success) {
        this.success = success;
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExtractionDone)) {
            return false;
        }
        ExtractionDone other = (ExtractionDone) o;
        if (this.success != other.success) {
            return false;
        }
        // areEqual treats two null messages as equal.
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash combines both fields: success true with message null gives 1231 * 31 = 38161.
        int result = Boolean.hashCode(success) * 31;
        return result + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        return "Done(success=" + success + ", message=" + message + ")";
    }
}
