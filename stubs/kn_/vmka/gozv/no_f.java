// Stand-in for the logging library's FormatStrategy (small replacement over android.util.Log).
package kn_.vmka.gozv;

public interface no_f {
    void log(int priority, String tag, String message);
}
