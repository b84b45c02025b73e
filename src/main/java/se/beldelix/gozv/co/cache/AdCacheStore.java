package se.beldelix.gozv.co.cache;

import java.util.HashMap;

/**
 * Hash Map of ad cache
 */
public final class AdCacheStore {
    public static final AdCacheStore INSTANCE = null;
    /**
     * Keyed by AdConfig.toString(). LoadedHandler puts entries and ImpressionCallback removes
     * them.
     */
    public static final HashMap<String, AdCache> cache = new HashMap<>();
}
