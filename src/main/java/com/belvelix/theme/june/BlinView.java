/*
 * A blinking dot that places itself over the activity. On construction it adds itself to the decor
 * view at the top end and starts an endless alpha animation. The marked methods pause, resume and
 * cancel that animation, but only once the view is registered with a Lifecycle as an observer.
 * They are public, so reflective dispatch over public methods can find them.
 */
package com.belvelix.theme.june;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cuzn.ui.recoo.R;

import app.lifecycle.Lifecycle;
import app.lifecycle.LifecycleObserver;
import app.lifecycle.OnLifecycleEvent;

/**
 * A small dot over the activity's content that blinks while the screen is resumed. A plain View
 * is neither clickable nor focusable, so touches pass through to the screen.
 */
public final class BlinView extends View implements LifecycleObserver {
    public final ObjectAnimator blink;

    public BlinView(Activity activity) {
        super(activity);
        setBackgroundResource(R.drawable.blin_view);
        // 24 dp in pixels: at a density of 2.0, size is 48.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END);
        // At a density of 2.0 the dot is 48x48 px, 144 px below the top and 48 px in from the
        // right margin.
        params.setMargins(0, 3 * size, size, 0);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, params);
        // Alpha runs from 1 to 0 in 500 ms and back in reverse, forever, giving one full blink per
        // second.
        blink = ObjectAnimator.ofFloat(this, View.ALPHA, 1F, 0F);
        blink.setDuration(500L);
        blink.setRepeatMode(ValueAnimator.REVERSE);
        blink.setRepeatCount(ValueAnimator.INFINITE);
        blink.start();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        // pause keeps the current fraction, so resume continues from the same point.
        blink.pause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        blink.resume();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // After cancel the animation is finished for good, though the view stays attached.
        blink.cancel();
    }
}
