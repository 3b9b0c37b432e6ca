// Stand-in name for kotlin.coroutines.jvm.internal.SuspendLambda (invented in the decompiled code):
// create(completion, value) takes its arguments in this order; invokeSuspend keeps its name.
package lambdas;

import kotlin.coroutines.Continuation;

public abstract class SuspendLambda extends J1.i_2 {
    public SuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    protected abstract Object invokeSuspend(Object result);

    @Override
    public Continuation m(Continuation completion, Object value) {
        return create(completion, value);
    }

    @Override
    public Object o(Object result) {
        return invokeSuspend(result);
    }
}
