package com.welritia.android.session;

/** Result of an operation that succeeded with nothing to report. */
public final class Success extends Result {
    public static final Success INSTANCE = new Success();

    private Success() {}
}
