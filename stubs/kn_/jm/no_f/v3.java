// Stand-in for the analytics SDK's shared settings: one value per module, none set.
package kn_.jm.no_f;

public final class v3 {
    public static v3 cxgh;
    public Object gozv, no_f, jm, co, miqkx, tnkmq, vmka, kxvl, kn_, nzsc, pb, pm_, pefic, ajo, se;
}
