// Stand-in for the analytics SDK's config: gozv key in use, no_f api key.
package kn_.jm.no_f;

public final class n {
    private static final n INSTANCE = new n();
    public String gozv;
    public String no_f;

    public static n gozv() {
        return INSTANCE;
    }
}
