/*
 * Combines a Resources.Theme and an int id into a value key, equal when both themes are equal and
 * the ids match, and hashed as theme hash times 31 plus id.
 */
package ui.cache;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;

public final class ThemeKey {
    public final Resources.Theme theme;
    public final int id;

    public ThemeKey(Resources.Theme theme, int id) {
        this.theme = theme;
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ThemeKey)) return false;
        ThemeKey that = (ThemeKey) other;
        return Intrinsics.areEqual(this.theme, that.theme) && this.id == that.id;
    }

    @Override
    public final int hashCode() {
        return (this.theme.hashCode() * 31) + Integer.hashCode(this.id);
    }

    @Override
    public final String toString() {
        // Prints under the name Key, not ThemeKey.
        return "Key(theme=" + this.theme + ", id=" + this.id + ')';
    }
}
