// Stand-in name for the Thread that kotlin.concurrent.ThreadsKt.thread creates (obfuscated): run() invokes the block.
package G1;

public final class a_2 extends Thread {
    private final kotlin.jvm.functions.Function0<?> block;

    public a_2(kotlin.jvm.functions.Function0<?> block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
