// Stand-in name for kotlin.jvm.internal.Ref.ObjectRef (obfuscated; the real class is final): j = element.
package Q1;

public class u_2 extends refs.SharedRef {
    public Object j;
}
