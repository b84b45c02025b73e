/*
 * Shows one Flow item's detail screen: a background image, a video player, an apply or download
 * control and a banner ad. onCreate reads the Flow from the "data" extra and looks for its video
 * file in the cacheDir folder. If the file is there, it plays it through playVideo under the apply
 * label; otherwise it shows the download label, and taps are handed to DetailClickListener. Views
 * come through findViewCached, whose map is shared by onCreate, the playback coroutine, onResume
 * and the click listeners. The bouncing animator is built on the first getAnimator call, started
 * once playback begins and stopped in onDestroy.
 */
package com.belvelix.theme.june;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.util.Property;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cuzn.ui.recoo.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import overlay.dialog.OverlayPermissionDialog;
import overlay.dialog.PermissionActivity;

import tech.caldania.sdk.ad.BannerAd;

/**
 * cacheDir comes from PermissionActivity; its value is joined to a file name with no separator
 * added, so it must already end with one to form a valid path.
 */
public final class DetailActivity extends PermissionActivity {
    public static final int DEFAULT_VALUE;
    /**
     * Created on the first findViewCached call and keyed by boxed view id; all callers here run on
     * the main thread.
     */
    public HashMap viewCache;
    /**
     * Holds an AnimatorFactory, so the view lookup and animator creation wait until the first
     * getAnimator call, which must come after setContentView.
     */
    public final Lazy animatorLazy;
    /**
     * Read from the "canToResult" extra in onCreate and cleared by onResume when it opens
     * OvActivity, so that jump happens at most once until onCreate reads the extra again.
     */
    public boolean canReturnToResult;

    public DetailActivity() {
        // Builds an endlessly repeating vertical bounce on the R.id.dlwadaw image; it is a local
        // class so it can call findViewCached on this activity.
        final class AnimatorFactory extends Lambda<ObjectAnimator> implements Function0<ObjectAnimator> {
            @Override
            public ObjectAnimator invoke() {
                ImageView imageView = (ImageView) findViewCached(R.id.dlwadaw);

                // Six values give five equal segments of 200 ms over the 1000 ms cycle: up 100 px
                // and down, up 70 and down, up 40 and down, each bounce smaller than the last.
                Property property = View.TRANSLATION_Y;
                float[] values = new float[6];
                values[0] = -100;
                values[1] = 0;
                values[2] = -70;
                values[3] = 0;
                values[4] = -40;
                values[5] = 0;

                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(imageView, property, values);
                // With RESTART the cycle starts again at -100 right after ending at 0, so the
                // image jumps back up at each repeat.
                objectAnimator.setRepeatMode(ValueAnimator.RESTART);
                objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
                objectAnimator.setDuration(1000L);

                return objectAnimator;
            }

            public AnimatorFactory() {
                // Arity 0 matches Function0.
                super(0);
            }
        }

        this.animatorLazy = LazyKt.lazy(new AnimatorFactory());
    }

    /**
     * The intent is built on the context from AdApplication.getAppContext(); the passed context only
     * starts it. No "canToResult" extra is added, so canReturnToResult stays false for launches
     * from here.
     */
    public static final void startDetail(Context context, Flow bean) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(bean, "bean");
        Intent intent = new Intent(com.adsdk.core.AdApplication.getAppContext(), DetailActivity.class);
        // Flow must be Parcelable, since onCreate reads it back with getParcelableExtra.
        intent.putExtra("data", bean);
        context.startActivity(intent);
    }

    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A stored null reads back the same as a miss, so an id that is not in the layout is
        // looked up again on every call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Runs in GlobalScope, which is not bound to this activity's lifecycle. Each call uses the same
     * Play view and calls lDestory on it before setting the new url.
     */
    public final void playVideo(String url) {
        GlobalScope globalScope = GlobalScope.INSTANCE;

        // invoke builds a fresh instance and runs invokeSuspend at once; there are no suspension
        // points, so the whole body runs in one pass on the main dispatcher.
        @DebugMetadata(c = "com.belvelix.theme.june.DetailActivity$playVideo$1", f = "DetailActivity.kt", l = {}, m = "invokeSuspend")
        final class PlayVideoCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                PlayVideoCoroutine coroutine = new PlayVideoCoroutine(completion);
                Unit result = Unit.INSTANCE;
                coroutine.invokeSuspend(result);
                return result;
            }

            @Override
            public final Object invokeSuspend(Object result) {
                // Rethrows if the coroutine was resumed with a failure result.
                ResultKt.throwOnFailure(result);

                ((Play) findViewCached(R.id.play)).lDestory();
                Play play = (Play) findViewCached(R.id.play);
                Intrinsics.checkNotNullExpressionValue(play, "play");
                // The player is shown and the background image hidden, so exactly one of the two
                // is visible.
                play.setVisibility(View.VISIBLE);
                SimpleDraweeView simpleDraweeView = (SimpleDraweeView) findViewCached(R.id.bg_src);
                Intrinsics.checkNotNullExpressionValue(simpleDraweeView, "bg_src");
                simpleDraweeView.setVisibility(View.GONE);
                ((Play) findViewCached(R.id.play)).setUrl(url);
                ((Play) findViewCached(R.id.play)).requestFocus();
                ((Play) findViewCached(R.id.play)).start();
                Play play2 = (Play) findViewCached(R.id.play);
                Intrinsics.checkNotNullExpressionValue(play2, "play");
                // The "fff" preference defaults to true. Mute is its inverse, and a BlinView is
                // added through the activity's lifecycle only when the preference is true.
                play2.setMute(!SfApp.Companion.getPreferences().getBoolean("fff", true));
                if (SfApp.Companion.getPreferences().getBoolean("fff", true)) {

                    ComponentActivity activity = DetailActivity.this;
                    activity.getLifecycle().addObserver(new BlinView(activity));
                }
                // On the first call this also creates the animator through animatorLazy.
                DetailActivity.this.getAnimator().start();

                return Unit.INSTANCE;
            }

            public PlayVideoCoroutine(Continuation completion) {
                super(2, completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                Intrinsics.checkNotNullParameter(completion, "completion");
                return (Continuation<Unit>) (Continuation) new PlayVideoCoroutine(completion);
            }
        }

        // The main dispatcher keeps all view work on the UI thread; the null completion is fine
        // because launch calls create to get the real continuation.
        BuildersKt.launch(globalScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new PlayVideoCoroutine(null));
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Runs before super.onCreate. Any failure is handed to createFailure so the screen
        // still opens.
        try {
            Window window = getWindow();
            Intrinsics.checkNotNullExpressionValue(window, "window");
            // A transparent status bar together with the layout flags lets the content draw under
            // the status bar.
            window.setStatusBarColor(Color.TRANSPARENT);
            Window window2 = getWindow();
            Intrinsics.checkNotNullExpressionValue(window2, "window");
            View decorView = window2.getDecorView();
            Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
        super.onCreate(bundle);
        setContentView(R.layout.activity_detail);

        Ref.ObjectRef objectRef = new Ref.ObjectRef<>();
        // The Ref.ObjectRef holder shares the Flow with both click listeners through element.
        // Without a "data" extra, all item setup is skipped and only the banner is attached.
        objectRef.element = (Flow) getIntent().getParcelableExtra("data");
        // Defaults to false when the extra is missing, for example for launches through
        // startDetail.
        canReturnToResult = getIntent().getBooleanExtra("canToResult", false);

        if (((Flow) objectRef.element) != null) {
            // The dialog is built whenever a Flow is present but shown only on API 23 and above
            // without overlay permission; below 23 the check is skipped.
            OverlayPermissionDialog overlayDialog = new OverlayPermissionDialog(this, 0, (Flow) objectRef.element, DetailEmptyAction.INSTANCE, 2);
            if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(this)) {
                overlayDialog.show();
            }

            ((SimpleDraweeView) findViewCached(R.id.bg_src)).setImageURI(new StringBuilder().append("http://media.example/").append(((Flow) objectRef.element).getImg()).toString());

            String video = ((Flow) objectRef.element).getVideo();
            Intrinsics.checkNotNullParameter(video, "url");
            // Keeps the text after the last slash: "a/b/clip.mp4" has lastIndexOf 3, so the name
            // is "clip.mp4"; with no slash, lastIndexOf gives -1 and the whole string is kept.
            String fileName = video.substring(video.lastIndexOf("/") + 1);
            Intrinsics.checkNotNullExpressionValue(fileName, "(this as java.lang.String).substring(startIndex)");
            String src = (String) cacheDir.getValue() + fileName;

            File file2 =  new File(src);
            // A file that exists but is empty counts as not downloaded and falls into the download
            // branch.
            if (file2.exists() && file2.length() > 0) {
                Log.e("exists",""+file2.exists()+file2.length());
                TextView textView = (TextView) findViewCached(R.id.tv_apply);
                Intrinsics.checkNotNullExpressionValue(textView, "tv_apply");
                // The tv_apply text doubles as the state flag; onResume and DetailClickListener
                // compare it to tell a downloaded item from one still to download.
                textView.setText(getString(R.string.tv_apply));
                ConstraintLayout constraintLayout = (ConstraintLayout) findViewCached(R.id.cl_apply);
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "cl_apply");
                constraintLayout.setVisibility(View.VISIBLE);
                ConstraintLayout constraintLayout2 = (ConstraintLayout) findViewCached(R.id.cl_download);
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "cl_download");
                constraintLayout2.setVisibility(View.GONE);

                String absolutePath = file2.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                playVideo(absolutePath);
            } else {
                // Both branches show cl_apply and hide cl_download; only the label differs, and
                // playback starts only for a file already on disk.
                ConstraintLayout constraintLayout = (ConstraintLayout) findViewCached(R.id.cl_apply);
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "cl_apply");
                constraintLayout.setVisibility(View.VISIBLE);

                TextView textView = (TextView) findViewCached(R.id.tv_apply);
                Intrinsics.checkNotNullExpressionValue(textView, "tv_apply");
                textView.setText(getString(R.string.tv_download));

                ConstraintLayout constraintLayout2 = (ConstraintLayout) findViewCached(R.id.cl_download);
                Intrinsics.checkNotNullExpressionValue(constraintLayout2, "cl_download");
                constraintLayout2.setVisibility(View.GONE);
            }

            ((FrameLayout) findViewCached(R.id.fl_click)).setOnClickListener(new DetailClickListener(0, this, objectRef));
            ((ImageView) findViewCached(R.id.finish)).setOnClickListener(new DetailClickListener(1, this, objectRef));

        }
        // The banner is attached whether or not a Flow was passed.
        Window window3 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window3, "window");
        View windowView = window3.getDecorView();
        Intrinsics.checkNotNullExpressionValue(windowView, "window.decorView");
        app.lifecycle.OwnerLifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        new BannerAd(windowView, lifecycle);
    }

    @Override
    public void onResume() {
        super.onResume();
        se.beldelix.gozv.util.AdEventTracker.INSTANCE.runOnce("user pathact details", new se.beldelix.gozv.util.UserPathLogger("user path", "act details"));

        TextView textView = (TextView) findViewCached(R.id.tv_apply);
        Intrinsics.checkNotNullExpressionValue(textView, "tv_apply");
        // Only an item whose video file was found, that is, one showing the apply label, can lead
        // to OvActivity from here.
        if (Intrinsics.areEqual(textView.getText(), getString(R.string.tv_apply))) {
            // Below API 23 the overlay check is treated as passed.
            if (canReturnToResult && (Build.VERSION.SDK_INT >= 23 ? Settings.canDrawOverlays(com.adsdk.core.AdApplication.getAppContext()) : true)) {
                // Cleared before starting so that coming back to this screen does not open
                // OvActivity again.
                canReturnToResult = false;
                startActivity(new Intent(this, OvActivity.class));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();


        // If playback never started, getAnimator builds the animator here only to stop it.
        getAnimator().removeAllListeners();
        getAnimator().cancel();
        getAnimator().end();
    }

    public final ObjectAnimator getAnimator() {
        // LazyKt.lazy is synchronized by default, so every call returns the same animator.
        return (ObjectAnimator) this.animatorLazy.getValue();
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
