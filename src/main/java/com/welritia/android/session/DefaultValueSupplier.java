/*
 * A Kotlin Function0 that returns one of two static values: kind 0 gives
 * SessionState.targetPackage and any other kind gives BenchmarkRunner.cancelled.
 */
package com.welritia.android.session;

import benchmark.BenchmarkRunner;
import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0<Object> {
    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The value is read on each invoke, not captured at construction.
        return switch (kind) {
            case 0 -> SessionState.targetPackage;
            default -> BenchmarkRunner.cancelled;
        };
    }

    public final int kind;
}
