package app.ui;

import kotlin.jvm.functions.Function1;

/** A Switch's onCheckedChange (kind 0) forwarding the new value to onToggle. */
public final class ColorOps implements Function1 {
    public final int kind;
    public final Function1 onToggle;

    public ColorOps(int kind, Function1 onToggle) {
        this.kind = kind;
        this.onToggle = onToggle;
    }

    @Override
    public Object invoke(Object value) {
        onToggle.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
