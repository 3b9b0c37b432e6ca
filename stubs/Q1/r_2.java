// Stand-in name for kotlin.jvm.internal.Ref.FloatRef (obfuscated; the real class is final): j = element.
package Q1;

public class r_2 extends refs.SharedValue {
    public float j;
}
