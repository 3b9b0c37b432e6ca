package app.ui.settings;

/** Library case of AppListScreens.ThemedContent (the derived saveable registry): the smallest declaration. */
public final class SaveableRegistry {
}
