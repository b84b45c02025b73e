package se.beldelix.gozv.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class AppUtils {
    public static final AppUtils INSTANCE = null;
    /**
     * Built from StatsHolderInitializer, which returns a new StatsHolder when invoked.
     */
    public static final pb.no_f statsLazy = nzsc.gozv.se.gozv.fyoq(StatsHolderInitializer.INSTANCE);

    static {
        // the created format is not stored
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    }
}
