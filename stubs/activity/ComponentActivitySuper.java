// Calls into ComponentActivity that only the library's synthetic accessors reach (TaskRunner kind 6).
package activity;

public class ComponentActivitySuper {
    /**
     * ComponentActivity's super.onBackPressed() (the OnBackPressedDispatcher fallback). Only the library's synthetic
     * accessor reaches it, which javac cannot name, so it is called by reflection.
     */
    public static void onBackPressed(androidx.activity.ComponentActivity activity) {
        try {
            androidx.activity.ComponentActivity.class
                    .getMethod("access$onBackPressed$s1027565324", androidx.activity.ComponentActivity.class)
                    .invoke(null, activity);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
