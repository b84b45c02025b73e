/*
 * Wraps the given format strategy, and its no_f check returns false for every level and tag.
 */
package com.adsdk.core;

public final class AdLogFilter extends kn_.vmka.gozv.gozv {
    public final kn_.vmka.gozv.no_f config;

    @Override
    public boolean no_f(int level, String tag) {
        return false;
    }

    public AdLogFilter(kn_.vmka.gozv.no_f config, kn_.vmka.gozv.no_f formatStrategy) {
        super(formatStrategy);
        this.config = config;
    }
}
