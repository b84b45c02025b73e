package com.belvelix.theme.june;

import pb.ajo.gozv.gozv;
import pb.ajo.no_f.miqkx_2;
import pb.nzsc_2;

/**
 * No-op action for OverlayPermissionDialog; invoke always returns nzsc_2.gozv.
 */
public final class DetailEmptyAction extends miqkx_2 implements gozv<nzsc_2> {
    public static final DetailEmptyAction INSTANCE = new DetailEmptyAction();

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }

    public DetailEmptyAction() {
        super(0);
    }
}
