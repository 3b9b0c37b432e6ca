// androidx.compose.ui.platform.ViewConfiguration as a library case of AppListScreens reads it; declaration alone.
package platform;

public interface ViewConfiguration {
    float getTouchSlop();
}
