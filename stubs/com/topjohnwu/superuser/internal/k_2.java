// Stand-in name for the direct Executor (Runnable::run) that R8 merged into a libsu internal lambda class; kind 1 is the only one the code uses.
package com.topjohnwu.superuser.internal;

import java.util.concurrent.Executor;

public final class k_2 implements Executor {
    public final int kind;

    public k_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
