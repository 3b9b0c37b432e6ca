package app.ui;

/**
 * Runs the delegate once and returns unit for any kind.
 */
public final class DelegatingAction implements P1.a_2 {
  public final int kind;
  public final P1.a_2 delegate;

  public DelegatingAction(P1.a_2 delegate, int kind) {
    this.kind = kind;
    this.delegate = delegate;
  }

  @Override public final Object c() {
	  switch (this.kind) {
		  case 0:
			  delegate.c();
			  return kotlin.Unit.INSTANCE;
		  default:
			  delegate.c();
			  return kotlin.Unit.INSTANCE;
	  }
  }
}
