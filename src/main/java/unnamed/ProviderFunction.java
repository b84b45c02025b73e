/*
 * Zero-argument function whose result depends on the index given at construction: 0 builds a new
 * FacebookBannerAdHandler on each call, and 1 yields null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import se.beldelix.gozv.co.handler.FacebookBannerAdHandler;

public final class ProviderFunction extends Lambda<FacebookBannerAdHandler> implements Function0<FacebookBannerAdHandler> {
    public static final ProviderFunction ZERO = new ProviderFunction(0);
    public static final ProviderFunction ONE = new ProviderFunction(1);
    public final int index;

    public ProviderFunction(int index) {
        // Passes arity 0 to Lambda to match Function0.
        super(0);
        this.index = index;
    }

    @Override
    public final FacebookBannerAdHandler invoke() {
        switch (this.index) {
            case 0:
                return new FacebookBannerAdHandler();
            case 1:
                return null;
            default:
                // Any other index throws NullPointerException, since throwing null raises one.
                throw null;
        }
    }
}
