// Stand-in name for kotlin.jvm.internal.Ref.BooleanRef / IntRef / FloatRef (invented in the decompiled code); Q1.q_2 / Q1.s_2 / Q1.r_2 hold the element.
package refs;

public class SharedValue {
}
