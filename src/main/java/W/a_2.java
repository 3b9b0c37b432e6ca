package W;

import android.widget.TextView;

/** R8 lambda group of the app (Runnables); index 4 sets a TextView's text. */
public final class a_2 implements Runnable {
    public final Object target;
    public final int index;
    public final Object value;

    public a_2(Object target, int index, Object value) {
        this.target = target;
        this.index = index;
        this.value = value;
    }

    @Override
    public void run() {
        if (index == 4) {
            ((TextView) target).setText((CharSequence) value);
        }
    }
}
