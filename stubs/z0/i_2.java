// Stand-in name for androidx.compose.ui.semantics.SemanticsConfiguration (obfuscated in the decompiled code); only library
// cases name it, so this is its declaration alone.
package z0;

public abstract class i_2 {
    /** The properties. */
    public java.util.Map<Object, Object> j;
}
