package app.ui;

/** A Switch's onCheckedChange (kind 0) forwarding the new value to onToggle. */
public final class ColorOps implements P1.c_2 {
    public final int kind;
    public final P1.c_2 onToggle;

    public ColorOps(int kind, P1.c_2 onToggle) {
        this.kind = kind;
        this.onToggle = onToggle;
    }

    @Override
    public Object l(Object value) {
        onToggle.l(value);
        return kotlin.Unit.INSTANCE;
    }
}
