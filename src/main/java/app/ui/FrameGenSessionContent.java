package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FrameGenSessionContent implements Function2 {
  public final g0.f_2 modifier;

  public final long timeoutMillis;

  public final Function0 onDismiss;

  public final int $changed;

  public FrameGenSessionContent(g0.f_2 modifier, long timeoutMillis, Function0 onDismiss, int $changed) {
    this.modifier = modifier;
    this.timeoutMillis = timeoutMillis;
    this.onDismiss = onDismiss;
    this.$changed = $changed;
  }

  /**
   * Replays FrameGenSessionScreen.Content with the values captured at construction; the Integer
   * argument is read but not passed on.
   */
  @Override public final Object invoke(Object obj, Object obj2) {
    I.r_2 composer = (I.r_2) obj;
    ((Integer) obj2).intValue();
    FrameGenSessionScreen.Content(modifier, timeoutMillis, onDismiss, composer, I.d_2.W($changed | 0x1));
    return kotlin.Unit.INSTANCE;
  }
}
