package se.beldelix.gozv.util;

/**
 * creates the StatsHolder for AppUtils.statsLazy
 */
public final class StatsHolderInitializer extends pb.ajo.no_f.miqkx_2 implements pb.ajo.gozv.gozv<StatsHolder> {
    /**
     * One shared instance. Each invoke still returns a new, empty StatsHolder.
     */
    public static final StatsHolderInitializer INSTANCE = new StatsHolderInitializer();

    @Override
    public StatsHolder invoke() {
        return new StatsHolder();
    }

    public StatsHolderInitializer() {
        super(0);
    }
}
