// androidx.compose.ui.text.TextInclusionStrategy.Companion as a library case of AppListScreens reads it; declaration alone.
package textlayout;

public final class TextInclusionStrategies {
    /** ContainsCenter. */
    public static TextInclusionStrategy containsCenter;

    private TextInclusionStrategies() {
    }
}
