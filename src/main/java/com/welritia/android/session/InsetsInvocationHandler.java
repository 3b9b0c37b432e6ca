/*
 * Serves as the handler of a dynamic proxy. For an onComputeInternalInsets call with at least one
 * argument, it calls the stored method on that first argument with the stored int. It then reads
 * the stored field from the same object and, if the field holds a Region, empties it. Any other
 * call does nothing, and every call returns null.
 */
package com.welritia.android.session;

import android.graphics.Region;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

/**
 * Proxy handler for `onComputeInternalInsets`: applies the given insets mode
 * through the given method and empties the Region held in the given field.
 * Errors are swallowed.
 */
public final class InsetsInvocationHandler implements InvocationHandler {
  public final Method method;
  public final int value;
  public final Field field;

  @Override
  public final Object invoke(Object proxy, Method method, Object[] args) {
    Method m = this.method;
    int i = this.value;
    Field f = this.field;
    if (Intrinsics.areEqual(method.getName(), "onComputeInternalInsets")
        && args != null
        && args.length != 0) {
      Object insets = args[0];
      try {
        m.invoke(insets, i);

        Object touchable = f.get(insets);
        Region region =
            touchable instanceof Region ? (Region) touchable : null;
        if (region != null) region.setEmpty();
      } catch (Throwable e) {
        ResultKt.createFailure(e);
      }
    }

    return null;
  }

  public InsetsInvocationHandler(
      OverlayManager mgr, Method method, int value, Field field) {
    this.method = method;
    this.value = value;
    this.field = field;
  }
}
