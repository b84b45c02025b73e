/*
 * Coroutine body that opens an Activity of the given class from the application context. It builds
 * the Intent, lets an optional onIntent callback adjust it, and then starts it. When launched,
 * create makes a copy bound to the real completion and resuming that copy runs invokeSuspend.
 * invoke is the path for a direct call.
 */
package se.beldelix.gozv.util;

import android.content.Intent;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import com.adsdk.core.AdApplication;

@DebugMetadata(
        c = "tech.caldania.sdk.utils.ExtensionsKt$startActivity$1",
        f = "Extensions.kt",
        l = {},
        m = "invokeSuspend"
)
public final class StartActivityCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Class activity;
    public final Function1 onIntent;

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        Class activity = this.activity;
        Function1 onIntent = this.onIntent;
        completion.getContext();
        Unit unit = Unit.INSTANCE;
        // Unit is never a failure result, so this call never throws.
        ResultKt.throwOnFailure(unit);

        Intent intent = new Intent(AdApplication.getAppContext(), activity);
        // The Intent is started from the application context rather than an Activity, and Android
        // requires NEW_TASK in that case.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Uses the app's package name as both the extra's key and its value.
        intent.putExtra(AdApplication.getAppContext().getPackageName(), AdApplication.getAppContext().getPackageName());
        // The callback is optional and runs after the extra is added, so it can add to or
        // overwrite extras before the Activity starts.
        if (onIntent != null) {
            onIntent.invoke(intent);
        }

        AdApplication.getAppContext().startActivity(intent);
        return unit;
    }

    // Repeats the steps in invoke. Keep the two in step when changing how the intent is built.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        Intent intent = new Intent(AdApplication.getAppContext(), this.activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(AdApplication.getAppContext().getPackageName(), AdApplication.getAppContext().getPackageName());
        Function1 onIntent = this.onIntent;
        if (onIntent != null) {
            onIntent.invoke(intent);
        }

        AdApplication.getAppContext().startActivity(intent);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Each start gets a new instance carrying the same activity class and callback.
        StartActivityCoroutine coroutine = new StartActivityCoroutine(this.activity, this.onIntent, completion);
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    public StartActivityCoroutine(Class activity, Function1 onIntent, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.onIntent = onIntent;
    }

}
