/*
 * Holds one tab call of FrameGenSessionScreen.Content, its icon, color bits, click callback and
 * changed flags, so Compose can invoke it again with a new composer.
 */
package app.ui;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FrameGenTabRestart implements Function2 {
  public final ImageVector icon;

  /**
   * Packed Color bits as a Long, as Content takes them, not an ARGB int.
   */
  public final long color;

  public final Function0 onClick;

  public final int changed;

  public FrameGenTabRestart(ImageVector icon, long color, Function0 onClick, int changed) {
    this.icon = icon;
    this.color = color;
    this.onClick = onClick;
    this.changed = changed;
  }

  /**
   * Replays FrameGenSessionScreen.Content with the values captured at construction; the Integer
   * argument is read but not passed on.
   */
  @Override public final Object invoke(Object obj, Object obj2) {
    runtime.Composer composer = (runtime.Composer) obj;
    ((Integer) obj2).intValue();
    FrameGenSessionScreen.Content(icon, color, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 0x1));
    return kotlin.Unit.INSTANCE;
  }
}
