// androidx.compose.ui.semantics.SemanticsConfiguration as library cases read it; declaration alone.
package semantics;

public abstract class SemanticsConfiguration {
    /** The properties. */
    public java.util.Map<Object, Object> props;
}
