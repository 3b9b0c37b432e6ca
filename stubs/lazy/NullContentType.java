// The default contentType lambda of compose-foundation's LazyListScope.items(list): null for every index.
package lazy;

import kotlin.jvm.functions.Function1;

public final class NullContentType implements Function1<Object, Object> {
    public NullContentType(int kind, Object items) {
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
