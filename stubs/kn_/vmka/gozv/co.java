// Stand-in for the logging library's LogcatLogStrategy (small replacement over android.util.Log).
package kn_.vmka.gozv;

import android.util.Log;

public class co {
    public void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
