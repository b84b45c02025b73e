// Stand-in for the analytics SDK's modules: each keeps the setting handed to it.
package kn_.jm.no_f;

public final class d6 {
    private static final d6 INSTANCE = new d6();
    public final Module gozv = new Module(), no_f = new Module(), jm = new Module(), co = new Module(),
            miqkx = new Module(), tnkmq = new Module(), vmka = new Module(), kxvl = new Module(), kn_ = new Module(),
            nzsc = new Module(), pb = new Module(), pm_ = new Module(), ajo = new Module(), se = new Module(),
            cxgh = new Module();

    public static d6 gozv() {
        return INSTANCE;
    }

    public static final class Module {
        public Object setting;
        public boolean se = true;

        public void pm_(Object setting) {
            this.setting = setting;
        }
    }
}
