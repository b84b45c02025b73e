/*
 * Handles the two taps on the detail screen, choosing the behaviour by index. For index 0 on an
 * item that is already downloaded, it opens OvActivity. Otherwise it swaps the apply layout for
 * the download layout and builds a request from the Flow's video, using the same folder and file
 * name that DetailActivity.onCreate checks. It then puts together an HTTP client, a converter and
 * call-adapter builder and a service proxy around that request, and subscribes a saving subscriber
 * wrapped in a retry handler. Finally, it turns off clicks on fl_click. State is shared with the
 * activity only through its view cache, the tv_apply text and cacheDir.
 */
package com.belvelix.theme.june;

import ajo.cxgh_2;
import ajo.okqes;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cuzn.ui.recoo.R;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Objects;

import kn_.kn_.gozv.gozv;
import kn_.kn_.gozv.kn_.jm;
import kn_.kn_.gozv.nzsc.tnkmq_2;
import overlay.dialog.AppUtils;

import nzsc.gozv.ajo.miqkx.no_f.pb_2;

import overlay.dialog.DownloadCallback;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.Subject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

import pm_.opze;

import retrofit2.CallAdapter;
import retrofit2.Converter;

/**
 * One listener for both detail buttons: index 0 handles fl_click, 1 the finish button, and any
 * other index throws. owner must be a DetailActivity; for index 0, holder must be a Ref.ObjectRef
 * whose element holds the Flow.
 */
public final class DetailClickListener implements View.OnClickListener {
    /**
     * Cast to DetailActivity on every use, so any other type fails with ClassCastException at
     * click time.
     */
    public final Object owner;
    /**
     * Read only for index 0, as a Ref.ObjectRef holding the Flow.
     */
    public final Object holder;
    public final int index;

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ViewGroup applyLayout = (ConstraintLayout) ((DetailActivity) this.owner).findViewCached(R.id.cl_apply);
                Intrinsics.checkNotNullExpressionValue(applyLayout, "cl_apply");
                // Once a download has started, cl_apply is hidden and taps do nothing.
                if (applyLayout.getVisibility() != View.GONE) {
                    TextView applyText = (TextView) ((DetailActivity) this.owner).findViewCached(R.id.tv_apply);
                    Intrinsics.checkNotNullExpressionValue(applyText, "tv_apply");
                    // The apply label means onCreate found the video file, so the tap opens
                    // OvActivity and downloads nothing.
                    if (Intrinsics.areEqual(applyText.getText(), ((DetailActivity) this.owner).getString(R.string.tv_apply))) {
                        DetailActivity activity = (DetailActivity) this.owner;
                        activity.startActivity(new Intent(activity, OvActivity.class));
                    } else {
                        View clApply = ((DetailActivity) this.owner).findViewCached(R.id.cl_apply);
                        Intrinsics.checkNotNullExpressionValue(clApply, "cl_apply");
                        // The layouts are switched first: cl_apply to GONE, cl_download to
                        // VISIBLE.
                        clApply.setVisibility(View.GONE);
                        View clDownload = ((DetailActivity) this.owner).findViewCached(R.id.cl_download);
                        Intrinsics.checkNotNullExpressionValue(clDownload, "cl_download");
                        clDownload.setVisibility(View.VISIBLE);

                        // Build the download request for the video and save it into the activity's download directory
                        DetailActivity activity = (DetailActivity) this.owner;
                        // The Flow must be non-null here; this listener is attached only after
                        // onCreate has checked that.
                        String video = ((Flow) ((Ref.ObjectRef) this.holder).element).getVideo();
                        jm request = new jm(video);
                        request.co = "http://media.example/";
                        if (!TextUtils.isEmpty("http://media.example/")) {
                            request.cxgh = HttpUrl.parse("http://media.example/");
                        }
                        // Uses the same folder as onCreate, so a finished download is found there
                        // the next time the screen opens.
                        request.svfp = (String) activity.cacheDir.getValue();
                        Intrinsics.checkNotNullParameter(video, "url");
                        // Must stay the same as the name derivation in DetailActivity.onCreate, or
                        // a saved file would never be detected.
                        String fileName = video.substring(video.lastIndexOf("/") + 1);
                        Intrinsics.checkNotNullExpressionValue(fileName, "(this as java.lang.String).substring(startIndex)");
                        request.fyoq = fileName;
                        DownloadCallback callback = new DownloadCallback(activity);
                        kn_.kn_.gozv.jm.no_f.gozv cacheBuilder = gozv.no_f().jm;
                        switch (request.no_f.ordinal()) {
                            case 0: {
                                kn_.kn_.gozv.vmka.miqkx_2 noCacheInterceptor = new kn_.kn_.gozv.vmka.miqkx_2();
                                request.okqes.add(noCacheInterceptor);
                                request.kn__3.add(noCacheInterceptor);
                                break;
                            }
                            case 1: {
                                if (request.gozv_4 == null) {
                                    Objects.requireNonNull(gozv.no_f());
                                    File cacheDir = gozv.gozv().getCacheDir();
                                    File cacheFile = new File(cacheDir, "okhttp-cache");
                                    Objects.requireNonNull(gozv.no_f());
                                    // Math.max(5242880L, 0L) is 5242880 bytes, which is 5 MiB, for
                                    // a cache kept under "okhttp-cache" in the app cache
                                    // directory.
                                    long maxSize = Math.max(5242880L, 0L);
                                    request.gozv_4 = new Cache(cacheFile, maxSize);
                                }
                                // request.jm is clamped to at least -1: 60 gives "max-age=60",
                                // while -5 gives "max-age=-1".
                                String cacheControl = String.format("max-age=%d", Long.valueOf(Math.max(-1L, request.jm)));
                                Context appContext = gozv.gozv();
                                kn_.kn_.gozv.vmka.no_f cacheInterceptor = new kn_.kn_.gozv.vmka.no_f(appContext, cacheControl);
                                Context appContext2 = gozv.gozv();
                                kn_.kn_.gozv.vmka.jm offlineCacheInterceptor = new kn_.kn_.gozv.vmka.jm(appContext2, cacheControl);
                                // The same offlineCacheInterceptor goes into both kn__3 and okqes.
                                request.kn__3.add(cacheInterceptor);
                                request.kn__3.add(offlineCacheInterceptor);
                                request.okqes.add(offlineCacheInterceptor);
                                break;
                            }
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7: {
                                request.okqes.add(new kn_.kn_.gozv.vmka.miqkx_2());
                                throw null;
                            }
                            default:
                                break;
                        }
                        opze.no_f clientBuilder;
                        // With nothing in kxvl and no entries in nzsc.miqkx, the shared builder
                        // from gozv.no_f() is used as it stands; otherwise a new builder is made
                        // from a client of the shared one and filled in.
                        if (request.kxvl.size() == 0 && request.nzsc.miqkx.isEmpty()) {
                            clientBuilder = gozv.no_f().gozv;
                            for (Interceptor interceptor : clientBuilder.miqkx) {
                                if (interceptor instanceof kn_.kn_.gozv.vmka.gozv) {
                                    Objects.requireNonNull((kn_.kn_.gozv.vmka.gozv) interceptor);
                                }
                            }
                        } else {
                            opze.no_f defaultClientBuilder = gozv.no_f().gozv;
                            Objects.requireNonNull(defaultClientBuilder);
                            opze baseClient = new opze(defaultClientBuilder);
                            clientBuilder = new opze.no_f(baseClient);
                            if (request.kxvl.size() > 0) {
                                Objects.requireNonNull(gozv.no_f());
                                throw null;
                            }
                            kn_.kn_.gozv.kxvl.gozv headers = request.nzsc;
                            kn_.kn_.gozv.vmka.co headersInterceptor = new kn_.kn_.gozv.vmka.co(headers);
                            // The header interceptor goes in before the okqes ones, and
                            // interceptors run in list order.
                            clientBuilder.miqkx.add(headersInterceptor);
                            for (Interceptor interceptor : request.okqes) {
                                if (interceptor instanceof kn_.kn_.gozv.vmka.gozv) {
                                    Objects.requireNonNull((kn_.kn_.gozv.vmka.gozv) interceptor);
                                }
                                clientBuilder.miqkx.add(interceptor);
                            }
                            for (Interceptor interceptor : clientBuilder.miqkx) {
                                if (interceptor instanceof kn_.kn_.gozv.vmka.gozv) {
                                    Objects.requireNonNull((kn_.kn_.gozv.vmka.gozv) interceptor);
                                }
                            }
                            if (request.kn__3.size() > 0) {
                                for (Interceptor interceptor : request.kn__3) {
                                    clientBuilder.tnkmq.add(interceptor);
                                }
                            }
                        }
                        if (request.no_f == kn_.kn_.gozv.jm.miqkx.gozv.DEFAULT) {
                            clientBuilder.nzsc = request.gozv_4;
                            clientBuilder.pb = null;
                        }
                        ajo.svfp.gozv retrofitBuilder;
                        // With no converter or call-adapter factories on the request, the shared
                        // builder from gozv.jm() is used; otherwise a new builder takes the
                        // request's factories, or, for whichever list is empty, those of a freshly
                        // built default.
                        if (request.y_.isEmpty() && request.sxq.isEmpty()) {
                            retrofitBuilder = gozv.jm();
                            if (!TextUtils.isEmpty(request.co)) {
                                retrofitBuilder.no_f(request.co);
                            }
                        } else {
                            retrofitBuilder = new ajo.svfp.gozv();
                            if (!TextUtils.isEmpty(request.co)) {
                                retrofitBuilder.no_f(request.co);
                            }
                            if (!request.y_.isEmpty()) {
                                for (Converter.Factory factory : request.y_) {
                                    List<Converter.Factory> factories = retrofitBuilder.co;
                                    // Rejects a null factory with the message "factory == null".
                                    Objects.requireNonNull(factory, "factory == null");
                                    factories.add(factory);
                                }
                            } else {
                                ajo.svfp.gozv defaultRetrofitBuilder = gozv.jm();
                                if (!TextUtils.isEmpty(request.co)) {
                                    defaultRetrofitBuilder.no_f(request.co);
                                }
                                for (Converter.Factory factory : defaultRetrofitBuilder.jm().co_3) {
                                    List<Converter.Factory> factories = retrofitBuilder.co;
                                    Objects.requireNonNull(factory, "factory == null");
                                    factories.add(factory);
                                }
                            }
                            if (!request.sxq.isEmpty()) {
                                for (CallAdapter.Factory factory : request.sxq) {
                                    retrofitBuilder.gozv(factory);
                                }
                            } else {
                                ajo.svfp.gozv defaultRetrofitBuilder = gozv.jm();
                                defaultRetrofitBuilder.no_f(request.co);
                                for (CallAdapter.Factory factory : defaultRetrofitBuilder.jm().miqkx) {
                                    retrofitBuilder.gozv(factory);
                                }
                            }
                        }
                        // The same client is stored on request.ajo and set as the builder's no_f
                        // before it is built into request.pm__3.
                        opze client = request.ajo = new opze(clientBuilder);
                        Objects.requireNonNull(retrofitBuilder);
                        retrofitBuilder.no_f = client;
                        request.pm__3 = retrofitBuilder.jm();
                        cacheBuilder.gozv();
                        ajo.svfp retrofit = request.pm__3;
                        Objects.requireNonNull(retrofit);
                        // The service type must be an interface that extends no other interface,
                        // or an IllegalArgumentException is thrown before any proxy is made.
                        if (!kn_.kn_.gozv.no_f.gozv.class.isInterface()) {
                            throw new IllegalArgumentException("API declarations must be interfaces.");
                        }
                        if (kn_.kn_.gozv.no_f.gozv.class.getInterfaces().length > 0) {
                            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
                        }
                        // When retrofit.tnkmq is set, each declared method that platform.co
                        // rejects is passed to retrofit.no_f before the proxy is created.
                        if (retrofit.tnkmq) {
                            cxgh_2 platform = cxgh_2.gozv;
                            for (Method method : kn_.kn_.gozv.no_f.gozv.class.getDeclaredMethods()) {
                                if (!platform.co(method)) {
                                    retrofit.no_f(method);
                                }
                            }
                        }
                        // The proxy sends each service call through okqes and is stored in
                        // request.pefic. gozv(request.miqkx) gives the observable, which is then
                        // wrapped by two compose calls.
                        Observable observable = (request.pefic = (kn_.kn_.gozv.no_f.gozv) Proxy.newProxyInstance(kn_.kn_.gozv.no_f.gozv.class
                                .getClassLoader(), new Class[]{kn_.kn_.gozv.no_f.gozv.class},
                                new okqes(retrofit, kn_.kn_.gozv.no_f.gozv.class))).gozv(request.miqkx)
                                .compose(new kn_.kn_.gozv.kn_.no_f(request)).compose(new kn_.kn_.gozv.pb.gozv<>());
                        int retryCount = request.tnkmq;
                        long retryDelay = request.vmka;
                        // Built from request.tnkmq, request.vmka and 0; it feeds the retry subject
                        // below.
                        kn_.kn_.gozv.tnkmq.co retryHandler = new kn_.kn_.gozv.tnkmq.co(retryCount, retryDelay, 0);
                        Context context = request.se;
                        String savePath = request.svfp;
                        String saveName = request.fyoq;
                        // Receives the save folder and file name set on the request above, plus
                        // the DownloadCallback for the activity.
                        kn_.kn_.gozv.nzsc.gozv subscriber = new tnkmq_2<>(context, savePath, saveName, callback);
                        subscribe: {
                            try {
                                Subject retrySubject = new nzsc.gozv.y_.gozv<>();
                                // The subject is wrapped in nzsc.gozv.y_.no_f unless it already is
                                // one.
                                if (!(retrySubject instanceof nzsc.gozv.y_.no_f)) {
                                    retrySubject = new nzsc.gozv.y_.no_f(retrySubject);
                                }
                                ObservableSource handlerSource;
                                try {
                                    Object source = retryHandler.gozv(retrySubject);
                                    Objects.requireNonNull(source, "The handler returned a null ObservableSource");
                                    handlerSource = (ObservableSource) source;
                                } catch (Throwable e) {
                                    // Fatal errors are rethrown; any other handler failure gives
                                    // the subscriber an empty disposable and then the error, and
                                    // the break skips the subscription while still reaching the
                                    // fl_click step below.
                                    AppUtils.rethrowFatal(e);
                                    subscriber.onSubscribe(EmptyDisposable.INSTANCE);
                                    subscriber.onError(e);
                                    break subscribe;
                                }
                                pb_2 retryObserver = new pb_2<>(subscriber, retrySubject, observable);
                                // The subscriber gets its disposable before the handler is
                                // subscribed and before retryObserver.gozv() starts the source, so
                                // it can cancel before any event arrives.
                                subscriber.onSubscribe(retryObserver);
                                handlerSource.subscribe(retryObserver.kn__3);
                                retryObserver.gozv();
                            } catch (NullPointerException e) {
                                throw e;
                            } catch (Throwable e) {
                                AppUtils.rethrowFatal(e);
                                RxJavaPlugins.onError(e);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(e);
                                throw npe;
                            }
                        }

                        FrameLayout clickLayout = (FrameLayout) ((DetailActivity) this.owner).findViewCached(R.id.fl_click);
                        Intrinsics.checkNotNullExpressionValue(clickLayout, "fl_click");
                        // Together with cl_apply being GONE, this stops a second tap from starting
                        // another download.
                        clickLayout.setClickable(false);
                    }
                }
                break;
            case 1:
                ((DetailActivity) this.owner).finish();
                break;
            default:
                throw null;
        }
    }

    /**
     * Stores the arguments without checking them; a wrong index or owner shows up only on the
     * first click.
     */
    public DetailClickListener(int index, Object owner, Object holder) {
        this.index = index;
        this.owner = owner;
        this.holder = holder;
    }
}
