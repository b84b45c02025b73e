// Stand-in for androidx.activity.ComponentActivity: an Activity whose own callbacks feed its lifecycle.
package androidx.activity;

import android.app.Activity;
import android.os.Bundle;

import app.lifecycle.Lifecycle;
import app.lifecycle.LifecycleOwnerLegacy;
import app.lifecycle.OwnerLifecycle;

/**
 * Unlike the androidx class, which also offers view-model, saved-state and activity-result
 * support, this stub only feeds its own callbacks into the lifecycle and routes back presses
 * through the dispatcher.
 */
public class ComponentActivity extends Activity implements LifecycleOwnerLegacy {
    private final OwnerLifecycle lifecycle = new OwnerLifecycle();
    private final OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(super::onBackPressed);

    @Override
    public OwnerLifecycle getLifecycle() {
        return lifecycle;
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
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }
}
