// Stand-in name for kotlin.jvm.internal.Ref.BooleanRef (obfuscated; the real class is final): j = element.
package Q1;

public class q_2 extends refs.SharedValue {
    public boolean j;
}
