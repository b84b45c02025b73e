// Stand-in for kotlinx.coroutines' ThreadLocalEventLoop under its short name.
package miqkx.gozv;

public final class l0 {
    private static final ThreadLocal<i> loops = ThreadLocal.withInitial(i::new);

    public static i gozv() {
        return loops.get();
    }
}
