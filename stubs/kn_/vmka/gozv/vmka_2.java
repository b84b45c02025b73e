// Stand-in for the logging library's PrettyFormatStrategy and its Builder (small replacement over android.util.Log).
package kn_.vmka.gozv;

public class vmka_2 implements kn_.vmka.gozv.no_f {
    private static final String BORDER = "────────────────────────────────────────";
    private final boolean showThreadInfo;
    private final String tag;
    private final co logStrategy;

    public vmka_2(no_f builder, Object marker) {
        showThreadInfo = builder.jm;
        tag = builder.miqkx;
        logStrategy = builder.co;
    }

    @Override
    public void log(int priority, String tag, String message) {
        String t = tag == null || tag.equals(this.tag) ? this.tag : this.tag + "-" + tag;
        logStrategy.log(priority, t, "┌" + BORDER);
        if (showThreadInfo) {
            logStrategy.log(priority, t, "│ Thread: " + Thread.currentThread().getName());
        }
        for (String line : message.split("\n")) {
            logStrategy.log(priority, t, "│ " + line);
        }
        logStrategy.log(priority, t, "└" + BORDER);
    }

    /** Builder: jm show thread info, gozv method count, no_f method offset, miqkx tag, co log strategy. */
    public static class no_f {
        public boolean jm = true;
        public int gozv;
        public int no_f;
        public String miqkx = "PRETTY_LOGGER";
        public co co;

        public no_f(Object marker) {
        }
    }
}
