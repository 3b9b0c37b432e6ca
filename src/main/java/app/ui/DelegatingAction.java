/*
 * Zero-argument action that runs its delegate and returns Unit; both kind branches do the same, so
 * kind changes nothing.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
  public final int kind;
  public final Function0 delegate;

  public DelegatingAction(Function0 delegate, int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }

  @Override public final Object invoke() {
	  switch (this.kind) {
		  case 0:
			  delegate.invoke();
			  return kotlin.Unit.INSTANCE;
		  default:
			  delegate.invoke();
			  return kotlin.Unit.INSTANCE;
	  }
  }
}
