/*
 * Final failure state of a benchmark, carrying a readable message. Two failures are equal when
 * their messages match.
 */
package benchmark;

import kotlin.jvm.internal.Intrinsics;

public final class Failed extends BenchmarkState {
    public final String message;

    public Failed(String message) {
        // Rejects a null message up front, so hashCode and toString can rely on it.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failed)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((Failed) obj).message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return "Failed(message=" + this.message + ")";
    }
}
