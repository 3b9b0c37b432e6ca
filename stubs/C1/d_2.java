// Stand-in name for kotlin.NoWhenBranchMatchedException (obfuscated in the decompiled code).
package C1;

public class d_2 extends kotlin.NoWhenBranchMatchedException {
}
