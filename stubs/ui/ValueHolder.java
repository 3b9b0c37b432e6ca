// Stand-in name for kotlin.jvm.internal.Ref.ObjectRef holding an Integer (invented in the decompiled code): value = element.
package ui;

public class ValueHolder extends refs.SharedRef {
    public Integer value;
}
