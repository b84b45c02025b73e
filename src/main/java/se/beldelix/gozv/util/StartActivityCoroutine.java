package se.beldelix.gozv.util;

import android.content.Intent;

import miqkx.gozv.inruk;

import pb.nzsc_2;
import pb.pm_.nzsc.gozv.kxvl_2;
import com.adsdk.core.AdApplication;

/**
 * Coroutine body that starts the given activity from the application context.
 */
@pb.pm_.nzsc.gozv.miqkx_2(
        c = "tech.caldania.sdk.utils.ExtensionsKt$startActivity$1",
        f = "Extensions.kt",
        l = {},
        m = "invokeSuspend"
)
public final class StartActivityCoroutine extends kxvl_2 implements pb.ajo.gozv.jm<inruk, pb.pm_.co<? super nzsc_2>, Object> {
    public final Class activity;
    public final pb.ajo.gozv.no_f onIntent;

    @Override
    public final Object gozv(inruk scope, pb.pm_.co<? super nzsc_2> completion) {
        pb.ajo.no_f.co.co(completion, "completion");
        Class activity = this.activity;
        pb.ajo.gozv.no_f onIntent = this.onIntent;
        completion.co();
        nzsc_2 unit = nzsc_2.gozv;
        nzsc.gozv.se.gozv.j(unit);

        Intent intent = new Intent(AdApplication.getAppContext(), activity);
        // The flag and the package-name extra are set before onIntent runs, so the callback can
        // change or add to them before the start.
        intent.addFlags(268435456);
        intent.putExtra(AdApplication.getAppContext().getPackageName(), AdApplication.getAppContext().getPackageName());
        if (onIntent != null) {
            onIntent.miqkx(intent);
        }

        AdApplication.getAppContext().startActivity(intent);
        return unit;
    }

    // Repeats the steps in gozv. Keep the two in step when changing how the intent is built.
    @Override
    public final Object vmka(Object result) {
        nzsc.gozv.se.gozv.j(result);

        Intent intent = new Intent(AdApplication.getAppContext(), this.activity);
        intent.addFlags(268435456);
        intent.putExtra(AdApplication.getAppContext().getPackageName(), AdApplication.getAppContext().getPackageName());
        pb.ajo.gozv.no_f onIntent = this.onIntent;
        if (onIntent != null) {
            onIntent.miqkx(intent);
        }

        AdApplication.getAppContext().startActivity(intent);
        return nzsc_2.gozv;
    }

    @Override
    public final pb.pm_.co<nzsc_2> miqkx(Object value, pb.pm_.co<?> completion) {
        pb.ajo.no_f.co.co(completion, "completion");
        StartActivityCoroutine coroutine = new StartActivityCoroutine(this.activity, this.onIntent, completion);
        return (pb.pm_.co<nzsc_2>) (pb.pm_.co) coroutine;
    }

    public StartActivityCoroutine(Class activity, pb.ajo.gozv.no_f onIntent, pb.pm_.co completion) {
        super(2, completion);
        this.activity = activity;
        this.onIntent = onIntent;
    }

}
