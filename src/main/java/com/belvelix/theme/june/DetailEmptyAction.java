/*
 * One shared instance is passed from DetailActivity.onCreate to OverlayPermissionDialog as its
 * Function0 argument.
 */
package com.belvelix.theme.june;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-op action for OverlayPermissionDialog; invoke always returns Unit.INSTANCE.
 */
public final class DetailEmptyAction extends Lambda<Unit> implements Function0<Unit> {
    public static final DetailEmptyAction INSTANCE = new DetailEmptyAction();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }

    public DetailEmptyAction() {
        super(0);
    }
}
