package app.ui;

public final class FrameGenSessionContent implements P1.e_2 {
  public final g0.f_2 modifier;

  public final long timeoutMillis;

  public final P1.a_2 onDismiss;

  public final int $changed;

  public FrameGenSessionContent(g0.f_2 modifier, long timeoutMillis, P1.a_2 onDismiss, int $changed) {
    this.modifier = modifier;
    this.timeoutMillis = timeoutMillis;
    this.onDismiss = onDismiss;
    this.$changed = $changed;
  }

  /**
   * Replays FrameGenSessionScreen.Content with the values captured at construction; the Integer
   * argument is read but not passed on.
   */
  @Override public final Object j(Object obj, Object obj2) {
    I.r_2 composer = (I.r_2) obj;
    ((Integer) obj2).intValue();
    FrameGenSessionScreen.Content(modifier, timeoutMillis, onDismiss, composer, I.d_2.W($changed | 0x1));
    return kotlin.Unit.INSTANCE;
  }
}
