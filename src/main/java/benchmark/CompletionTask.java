/*
 * Callback that ends a benchmark by passing its stored Failed state to the host's finish. Every
 * kind makes that same call and returns Unit.
 */
package benchmark;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CompletionTask implements Function0<Object> {
    public final int kind;
    public final Failed failure;
    public final BenchmarkHost host;

    /**
     * kind selects a branch of invoke, but all three branches behave the same.
     */
    public CompletionTask(BenchmarkHost host, Failed failure, int kind) {
        this.kind = kind;
        this.failure = failure;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.host.finish(this.failure);
                return Unit.INSTANCE;
            case 1:
                this.host.finish(this.failure);
                return Unit.INSTANCE;
            default:
                this.host.finish(this.failure);
                return Unit.INSTANCE;
        }
    }
}
