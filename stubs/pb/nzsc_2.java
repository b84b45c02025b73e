// Stand-in for kotlin.Unit under its short name: the one instance.
package pb;

public final class nzsc_2 {
    public static final nzsc_2 gozv = new nzsc_2();

    private nzsc_2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
