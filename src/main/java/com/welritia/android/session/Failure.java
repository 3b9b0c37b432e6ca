/*
 * A result variant that carries an integer code and a message, and is equal to another Failure
 * when both fields match.
 */
package com.welritia.android.session;

import kotlin.jvm.internal.Intrinsics;

public final class Failure extends Result {
    public final int code;
    public final String message;

    public Failure(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Failure)) {
            return false;
        }
        Failure otherResult = (Failure) other;

        if (code != otherResult.code) {
            return false;
        }
        if (!Intrinsics.areEqual(message, otherResult.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal failures get the same hash.
        return Integer.hashCode(code) * 31 + message.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(code=" + code + ", message=" + message + ")";
    }
}
