// Stand-in for the logging library's LogAdapter (small replacement over android.util.Log).
package kn_.vmka.gozv;

public abstract class gozv {
    private final no_f formatStrategy;

    public gozv(no_f formatStrategy) {
        this.formatStrategy = formatStrategy;
    }

    /** isLoggable */
    public boolean no_f(int level, String tag) {
        return true;
    }

    public void log(int priority, String tag, String message) {
        formatStrategy.log(priority, tag, message);
    }
}
