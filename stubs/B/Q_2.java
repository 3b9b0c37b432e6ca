// Stand-in name for an R8 lambda group of compose-foundation's LazyListScope.items(list) (obfuscated in the decompiled code):
// kind 6 is the default contentType lambda, which gives null for every index.
package B;

import kotlin.jvm.functions.Function1;

public final class Q_2 implements Function1<Object, Object> {
    public Q_2(int kind, Object items) {
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
