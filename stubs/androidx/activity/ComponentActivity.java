// Stand-in for androidx.activity.ComponentActivity: an Activity whose own callbacks feed the lifecycle in tnkmq.
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;

import app.lifecycle.Lifecycle;
import app.lifecycle.LifecycleOwnerLegacy;
import app.lifecycle.OwnerLifecycle;

public class ComponentActivity extends Activity implements LifecycleOwnerLegacy {
    public final OwnerLifecycle tnkmq = new OwnerLifecycle();
    private final OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(super::onBackPressed);

    @Override
    public OwnerLifecycle getLifecycle() {
        return tnkmq;
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return dispatcher;
    }

    @Override
    public void onBackPressed() {
        dispatcher.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tnkmq.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        tnkmq.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        tnkmq.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        tnkmq.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        tnkmq.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        tnkmq.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
