// Stand-in name for an R8 outline class (obfuscated in the decompiled code): Compose runtime composer sequences and SharedPreferences.edit { putBoolean }.
package B;

import android.content.SharedPreferences;
import kotlin.jvm.functions.Function2;

public final class m_2 {
    private m_2() {
    }

    /** The compound-key-hash step of a node update: updateRememberedValue(hash); apply(hash, setter). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void l(int hash, runtime.Composer composer, int sameHash, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(sameHash, setter);
    }

    /** end(isNode); startReplaceGroup(key); rememberedValue(): closes one remember group and opens the next. */
    public static Object d(runtime.Composer composer, boolean isNode, int key) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }

    /** SharedPreferences.edit { putBoolean(key, value) }. */
    public static void n(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
