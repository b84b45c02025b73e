// Stand-in for an analytics SDK setup step: does nothing.
package kn_.jm.no_f;

public final class m1 {
    public static void gozv() {
    }
}
