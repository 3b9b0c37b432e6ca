package app.ui;

/** The search field's onValueChange (kind 1): the query state takes the new text. */
public final class f_2 implements P1.c_2 {
    public final I.f0_2 state;
    public final int kind;

    public f_2(I.f0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object l(Object value) {
        state.setValue(value);
        return C1.w_2.a;
    }
}
