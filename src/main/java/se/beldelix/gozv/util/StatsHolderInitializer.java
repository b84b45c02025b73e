/*
 * Factory for AppUtils.statsLazy. invoke returns a new StatsHolder on every call, but the lazy
 * wrapper calls it only until it succeeds once and then keeps that instance.
 */
package se.beldelix.gozv.util;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
/**
 * creates the StatsHolder for AppUtils.statsLazy
 */
public final class StatsHolderInitializer extends Lambda<StatsHolder> implements Function0<StatsHolder> {
    public static final StatsHolderInitializer INSTANCE = new StatsHolderInitializer();

    @Override
    public StatsHolder invoke() {
        return new StatsHolder();
    }

    public StatsHolderInitializer() {
        super(0);
    }
}
