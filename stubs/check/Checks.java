// Stand-in name for kotlin.jvm.internal.Intrinsics (invented in the decompiled code).
package check;

public class Checks extends checks.Checks {
}
