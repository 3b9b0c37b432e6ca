/*
 * Abstract base type for outcome values such as Failure.
 */
package com.welritia.android.session;

public abstract class Result {}
