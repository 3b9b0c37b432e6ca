// Stand-in name for kotlin.jvm.internal.Ref.ObjectRef (invented in the decompiled code); Q1.u_2 holds the element.
package refs;

public class SharedRef {
}
