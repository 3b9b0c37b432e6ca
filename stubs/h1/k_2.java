// Stand-in name for an androidx.emoji2 loader-callback wrapper (obfuscated; ctor (callback, executor)). Library internals no call hands on to.
package h1;

import java.util.concurrent.ThreadPoolExecutor;

public class k_2 {
    public final N1.a_2 callback;
    public final ThreadPoolExecutor executor;

    public k_2(N1.a_2 callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
