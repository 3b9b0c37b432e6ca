// Stand-in name for RowScope's Modifier.weight(1f) (readable invented name; r.N_2.a under the obfuscated one).
package layout;

public final class EmptyModifierKt {
    private EmptyModifierKt() {
    }

    /** Modifier.weight(1f). */
    public static U.o_2 empty() {
        return r.N_2.a();
    }
}
