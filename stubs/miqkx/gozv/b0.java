// Stand-in for kotlinx.coroutines' unboxState under its short name.
package miqkx.gozv;

public final class b0 {
    public static Object gozv(Object state) {
        return state;
    }
}
