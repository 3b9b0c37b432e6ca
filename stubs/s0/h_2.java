// Stand-in name for the setter type of androidx.compose.ui.node.ComposeUiNode.Companion (Function2<ComposeUiNode, T, Unit>) (obfuscated in the decompiled code).
package s0;

import kotlin.jvm.functions.Function2;

public interface h_2 extends Function2<Object, Object, kotlin.Unit> {
}
