package app.ui.settings;

/** The same components as t.s_2, under the name AppListScreens uses. */
public class s_2 extends t.s_2 {
}
