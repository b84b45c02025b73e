package unnamed;

import pb.ajo.gozv.gozv;
import pb.ajo.no_f.miqkx_2;

import se.beldelix.gozv.co.handler.FacebookBannerAdHandler;

public final class ProviderFunction extends miqkx_2 implements gozv<FacebookBannerAdHandler> {
    /**
     * Shared instances for the two supported indexes.
     */
    public static final ProviderFunction ZERO = new ProviderFunction(0);
    public static final ProviderFunction ONE = new ProviderFunction(1);
    public final int index;

    public ProviderFunction(int index) {
        super(0);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Index 0 builds a new handler on each call, 1 yields null, and any other index throws
        // NullPointerException.
        switch (this.index) {
            case 0:
                return new FacebookBannerAdHandler();
            case 1:
                return null;
            default:
                throw null;
        }
    }
}
