package com.welritia.android.session;

import benchmark.BenchmarkRunner;

public final class DefaultValueSupplier implements P1.a_2 {
    public DefaultValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object c() {
        return switch (kind) {
            case 0 -> SessionState.targetPackage;
            default -> BenchmarkRunner.cancelled;
        };
    }

    public final int kind;
}
