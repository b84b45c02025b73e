package se.beldelix.gozv.adconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Loads the next queued ad with the same callback; handlers receive it as loadNextBlock.
 */
public final class LoadBlock extends Lambda<Unit> implements Function0<Unit> {
    public final Function1 block;
    public final AdRequestManager request;

    public Unit invoke() {
        // On IO, as the first load: the error comes on the main thread, which the next load blocks.
        kotlinx.coroutines.Dispatchers.getIO().dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> AdRequestManager.loadNextAd(this.request, this.block));
        return Unit.INSTANCE;
    }

    public LoadBlock(AdRequestManager request, Function1 block, AdConfig config) {
        super(0);
        this.request = request;
        this.block = block;
    }
}
