// androidx.compose.ui.text.TextInclusionStrategy as a library case of AppListScreens names it; declaration alone.
package textlayout;

public interface TextInclusionStrategy {
}
