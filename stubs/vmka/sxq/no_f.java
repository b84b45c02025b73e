// Stand-in for androidx.multidex's MultiDexApplication: a plain Application, no multidex needed here.
package vmka.sxq;

import android.app.Application;

public class no_f extends Application {
}
