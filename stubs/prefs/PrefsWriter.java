// Stand-in name for an R8 outline (synthetic, readable invented name): SharedPreferences putBoolean + apply, as base.Outlines.putBoolean.
package prefs;

public final class PrefsWriter extends base.Outlines {
    private PrefsWriter() {
    }
}
