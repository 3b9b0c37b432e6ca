// TEMPORARY minimal declaration of the app's SessionTransform while src/main/java/.../SessionTransform.java does not compile
// (it needs the Compose/navigation stand-ins of uiB); delete this file when that one does.
package com.welritia.android.session;

public final class SessionTransform implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public SessionTransform(int kind) {
        this.kind = kind;
    }

    /** Declaration only: kind 8 (the legal screen's navigation options) is in the real file. */
    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
