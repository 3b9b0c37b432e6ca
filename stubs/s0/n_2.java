// Stand-in name for the type of androidx.compose.ui.node.ComposeUiNode.Companion.Constructor (Function0<ComposeUiNode>) (obfuscated in the decompiled code).
package s0;

import kotlin.jvm.functions.Function0;

public interface n_2 extends Function0<Object> {
}
