/*
 * Holds statsLazy, a lazily built StatsHolder that StatsHolderInitializer creates the first time
 * the value is read.
 */
package se.beldelix.gozv.util;

import java.text.SimpleDateFormat;
import java.util.Locale;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class AppUtils {
    public static final AppUtils INSTANCE = null;
    public static final Lazy statsLazy = LazyKt.lazy(StatsHolderInitializer.INSTANCE);

    static {
        // the created format is not stored
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    }
}
