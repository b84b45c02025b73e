// Stand-in for helpers of kotlin-stdlib, kotlinx.coroutines and RxJava gathered under one short name.
package nzsc.gozv.se;

import android.content.res.Resources;
import android.util.TypedValue;

import io.reactivex.plugins.RxJavaPlugins;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import miqkx.gozv.v;
import miqkx.gozv.wjvzi;
import pb.pm_.tnkmq_2;

public final class gozv {
    public static <T> pb.no_f<T> fyoq(Function0<? extends T> initializer) {
        return new pb.no_f<>(LazyKt.lazy(initializer));
    }

    public static void j(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object kxvl(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** launch: bit 1 of mask leaves the context empty, bit 2 starts by default. */
    public static v svfp(CoroutineScope scope, CoroutineContext context, wjvzi start, Function2 block, int mask, Object unused) {
        CoroutineContext launchContext = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : tnkmq_2.unwrap(context);
        CoroutineStart launchStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.valueOf(start.name());
        return new v(BuildersKt.launch(scope, launchContext, launchStart, block));
    }

    public static float pm_(int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    public static int jxh(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    public static void inruk(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
