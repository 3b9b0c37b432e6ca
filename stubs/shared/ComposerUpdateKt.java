// Stand-in name for an R8 outline class (readable invented name): the compound-key-hash step of a node update and SharedPreferences.edit { putBoolean }.
package shared;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function2;

public final class ComposerUpdateKt {
    private ComposerUpdateKt() {
    }

    /** updateRememberedValue(hash); apply(hash, setter). */
    public static void setCompositeKeyHash(int hash, runtime.Composer composer, int sameHash, Function2<?, ?, ?> setter) {
        B.m_2.l(hash, composer, sameHash, setter);
    }

    /** SharedPreferences.edit { putBoolean(key, value) }. */
    public static void putBoolean(SharedPreferences prefs, String key, boolean value) {
        B.m_2.n(prefs, key, value);
    }
}
