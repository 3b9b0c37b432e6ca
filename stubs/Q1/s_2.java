// Stand-in name for kotlin.jvm.internal.Ref.IntRef (obfuscated; the real class is final): j = element.
package Q1;

public class s_2 extends refs.SharedValue {
    public int j;
}
