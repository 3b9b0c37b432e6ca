// Stand-in name for material-icons' lazily built icon cache (Icons.Filled.ChevronRight's backing field _chevronRight).
package icons;

public final class Icons {
    /** The cached ChevronRight vector, built by its first reader. */
    public static vector.ImageVector chevronRight;
}
