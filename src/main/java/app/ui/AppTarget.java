package app.ui;

/** A launcher app that can be chosen as the session target. */
public final class AppTarget {
    public final String packageName;
    public final String label;

    public AppTarget(String packageName, String label) {
        this.packageName = packageName;
        this.label = label;
    }
}
