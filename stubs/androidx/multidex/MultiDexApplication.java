// Stand-in for androidx.multidex.MultiDexApplication: a plain Application, no multidex needed here.
package androidx.multidex;

import android.app.Application;

public class MultiDexApplication extends Application {
}
