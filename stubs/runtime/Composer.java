// Stand-in name for androidx.compose.runtime.Composer (readable invented name): the same wrapper as I.r_2.
package runtime;

/** Readable members of the composer wrapper; fields are refreshed with the obfuscated ones. */
public class Composer extends I.r_2 {
    /** getApplier(), as the stand-in type. */
    public final Object applier;
    /** getInserting(). */
    public boolean inserting;
    /** getCompoundKeyHash(). */
    public int compositeKeyHash;

    protected Composer(androidx.compose.runtime.Composer composer) {
        super(composer);
        applier = a;
    }

    @Override
    protected void sync() {
        super.sync();
        inserting = O;
        compositeKeyHash = P;
    }

    /** getSkipping(). */
    public final boolean skipping() {
        return getSkipping();
    }

    /** end(isNode): endNode() or endReplaceGroup(). */
    public final void end(boolean isNode) {
        r(isNode);
    }

    /** getCurrentCompositionLocalMap(). */
    public CompositionLocalMap currentCompositionLocalScope() {
        return n();
    }

    /** consume(local). */
    public final Object consume(CompositionLocalKey local) {
        return l(local);
    }
}
