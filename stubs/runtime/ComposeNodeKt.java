// The steps of emitting a layout node and of remember blocks that the Java composables call: Updater.set, whose
// JVM name is mangled (Updaters), and the composer sequences the compiler writes inline.
package runtime;

import kotlin.jvm.functions.Function2;

public final class ComposeNodeKt {
    private ComposeNodeKt() {
    }

    /** Updater.set(value, setter) on the node being emitted. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void set(Composer composer, Function2 setter, Object value) {
        Updaters.set(composer, value, setter);
    }

    /** The compound-key-hash step of a node update: updateRememberedValue(hash); apply(hash, setter). */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void setCompositeKeyHash(int hash, Composer composer, int sameHash, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(sameHash, setter);
    }

    /** end(isNode); startReplaceGroup(key); rememberedValue(): closes one remember group and opens the next. */
    public static Object nextGroupRememberedValue(Composer composer, boolean isNode, int key) {
        composer.end(isNode);
        composer.startReplaceGroup(key);
        return composer.rememberedValue();
    }
}
