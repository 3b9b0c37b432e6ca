// Stand-in name for androidx.compose.runtime.Composer (second readable invented name): the same wrapper as I.r_2.
package runtime;

/** The composer wrapper that every Java composable receives (see I.r_2.of). */
public class Composer2 extends Composer {
    /** getCompoundKeyHash(). */
    public int compoundKeyHash;

    public Composer2(androidx.compose.runtime.Composer composer) {
        super(composer);
    }

    @Override
    protected void sync() {
        super.sync();
        compoundKeyHash = P;
    }

    /** getSkipping(). */
    public final boolean isSkipping() {
        return getSkipping();
    }

    /** rememberedValue(). */
    public final Object nextSlot() {
        return rememberedValue();
    }

    /** end(isNode): endNode() or endReplaceGroup(). */
    public final void endNode(boolean isNode) {
        r(isNode);
    }

    /** getCurrentCompositionLocalMap(). */
    @Override
    public CompositionScope currentCompositionLocalScope() {
        return n();
    }
}
