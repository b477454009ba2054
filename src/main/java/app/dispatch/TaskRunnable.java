/*
 * Runs one of many unrelated deferred tasks, picked by the integer kind and working on three
 * untyped slots: target, payload and extra. The constructors only fill these slots, and run()
 * casts them to the types the chosen branch expects, so a caller must pair each kind with matching
 * objects or run() fails with a ClassCastException. Some branches finish on the calling thread.
 * Others hand their result to a Handler, a callback or a bound service, or block the thread on a
 * coroutine, a future or a latch. Kinds 0 to 28 have their own branches, and any other value falls
 * to the default branch, which reads a future.
 */
package app.dispatch;

import viewsupport.ViewInfo;
import viewsupport.ViewSupport;

import android.animation.ValueAnimator;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.client.zzbu;
import com.google.android.gms.ads.internal.overlay.zzz;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.client.zzu;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.nonagon.signalgeneration.TaggingLibraryJsInterface;
import com.google.android.gms.ads.nonagon.signalgeneration.zzj;
import com.google.android.gms.ads.nonagon.signalgeneration.zzl;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.images.ImageManager;
import com.google.android.gms.common.internal.Asserts;
import com.google.android.gms.internal.ads.Bb;
import com.google.android.gms.internal.ads.Hh;
import com.google.android.gms.internal.ads.Q1_2;
import com.google.android.gms.internal.ads.c2_2;
import com.google.android.gms.internal.ads.hc;
import com.google.android.gms.internal.ads.ic;
import com.google.android.gms.internal.ads.kh;
import com.google.android.gms.internal.ads.nh;
import com.google.android.gms.internal.ads.z4_2;
import com.google.android.gms.internal.ads.zzaeg;
import com.google.android.gms.internal.ads.zzasx;
import com.google.android.gms.internal.ads.zzatd;
import com.google.android.gms.internal.ads.zzbeu;
import com.google.android.gms.internal.ads.zzbfe;
import com.google.android.gms.internal.ads.zzbhv;
import com.google.android.gms.internal.ads.zzbie;
import com.google.android.gms.internal.ads.zzbnr;
import com.google.android.gms.internal.ads.zzbsa;
import com.google.android.gms.internal.ads.zzcff;
import com.google.android.gms.internal.ads.zzcgf;
import com.google.android.gms.internal.ads.zzcgg;
import com.google.android.gms.internal.ads.zzcmq;
import com.google.android.gms.internal.ads.zzdyy;
import com.google.android.gms.internal.ads.zzdze;
import com.google.android.gms.internal.ads.zzee;
import com.google.android.gms.internal.ads.zzeju;
import com.google.android.gms.internal.ads.zzelj;
import com.google.android.gms.internal.ads.zzepz;
import com.google.android.gms.internal.ads.zzfjt;
import com.google.android.gms.internal.ads.zzfk;
import com.google.android.gms.internal.ads.zzfke;
import com.google.android.gms.internal.ads.zzfro;
import com.google.android.gms.internal.ads.zzgpz;
import com.google.android.gms.internal.ads.zzgql;
import com.google.android.gms.internal.ads.zzgrg;
import com.google.android.gms.internal.ads.zzgrj;
import com.google.android.gms.internal.ads.zzgvw;
import com.google.android.gms.internal.ads.zziw;
import com.google.android.gms.internal.ads.zzng;
import com.google.android.gms.internal.ads.zzro;
import com.google.android.gms.internal.ads.zzsq;
import com.google.android.gms.internal.ads.zzv;
import com.google.android.gms.internal.ads.zzwy;
import com.google.android.gms.internal.ads.zzxc;
import com.tp.ads.adx.utils.AdSessionUtil;
import com.tp.adx.sdk.common.GlobalInner;
import com.tp.vast.VastVideoConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

public final class TaskRunnable implements Runnable {
    /**
     * Fixed at construction and read only by the switch in run(); a value outside 0 to 28 runs the
     * default branch.
     */
    public final int kind;
    /**
     * The three slots are public and mutable, and their meaning changes with kind; the
     * constructors that fix a kind set them in the layout that kind's branch casts to.
     */
    public Object target;
    public Object payload;
    public Object extra;

    /**
     * Leaves target, payload and extra null, so they must be assigned directly before run(); the
     * branches cast and dereference them.
     */
    public TaskRunnable(int kind) {
        this.kind = kind;
    }

    /**
     * General form that stores the slots in target, payload, extra order.
     */
    public TaskRunnable(Object target, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Same slots as the constructor above, but the parameters come in extra, target, payload
     * order; the boolean only gives the signature a different shape and is not stored.
     */
    public TaskRunnable(Object extra, Object target, Object payload, int kind, boolean unused) {
        this.kind = kind;
        this.extra = extra;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds a kind 10 task that replays lifecycle callbacks up to the recorded stage; the tag is
     * later used as the key of the callback's saved child Bundle. A null state throws
     * NullPointerException here, at construction, rather than when the task runs.
     */
    public TaskRunnable(lifecycle.LifecycleState state, LifecycleCallback callback, String tag) {
        this.kind = 10;
        this.target = callback;
        this.payload = tag;

        if (state == null) {
            throw null;
        } else {
            this.extra = state;
        }
    }

    /**
     * Builds a kind 14 task; target becomes a c2_2 built from this runnable, the callback, the
     * view and the page-text flag, and case 14 passes that object to evaluateJavascript as its
     * ValueCallback. A null webView throws before any slot but payload is set.
     */
    public TaskRunnable(zzbfe webView, zzbeu callback, WebView targetView, boolean includePageText) {
        this.kind = 14;
        this.payload = targetView;

        if (webView == null) {
            throw null;
        } else {
            this.extra = webView;
            this.target = new c2_2(this, callback, targetView, includePageText);
        }
    }

    /**
     * Builds a kind 15 task that binds the request to the ad view; a null loader throws
     * NullPointerException at construction.
     */
    public TaskRunnable(zzbnr loader, AdManagerAdView adManagerAdView, zzbu request) {
        this.kind = 15;
        this.target = adManagerAdView;
        this.payload = request;

        if (loader == null) {
            throw null;
        } else {
            this.extra = loader;
        }
    }

    /**
     * Builds a kind 16 task whose two strings are forwarded to the owner's listener; a null owner
     * throws at construction.
     */
    public TaskRunnable(zzcgf owner, String adUnitId, String signal) {
        this.kind = 16;
        this.target = adUnitId;
        this.payload = signal;

        if (owner == null) {
            throw null;
        } else {
            this.extra = owner;
        }
    }

    /**
     * Builds a kind 4 task; the ViewInfo argument is not stored, and only the view, listener and
     * animator are used by run().
     */
    public TaskRunnable(View view, ViewInfo maybeNullVisibility, callbacks.ViewListener callback, ValueAnimator animator) {
        this.kind = 4;
        this.target = view;
        this.payload = callback;
        this.extra = animator;
    }

    /**
     * Each case returns after its work, and an exception that a branch does not catch leaves run()
     * to whatever executes this runnable; case 28, for one, rethrows on purpose.
     */
    @Override
    public final void run() {
        // Used only by case 3 to hold the runnable posted to the Handler.
        Object result;
        switch (this.kind) {
            case 0:
                // Kind 0: payload carries the input and extra the function; the continuation gets
                // the result or the error.
                async.ResumableCall continuation = (async.ResumableCall) this.target;
                try {
                    // A continuation of another implementation fails this cast, and the catch
                    // below reports that failure through resumeWithError.
                    async.ResumableCallImpl taskContinuation = (async.ResumableCallImpl) continuation;

                    // runBlocking holds the current thread until the BlockingTask finishes;
                    // removing the ContinuationInterceptor key from the caller's context makes it
                    // run its own event loop on this thread instead of dispatching elsewhere.
                    kotlinx.coroutines.BuildersKt.runBlocking(
                            continuation
                                    .getContext()
                                    .minusKey(kotlin.coroutines.ContinuationInterceptor.Key),
                            new BlockingTask(
                                    (BlockingTaskInput) this.payload,
                                    taskContinuation,
                                    (FileListSource) ((kotlin.jvm.functions.Function2) this.extra),
                                    null
                            )
                    );
                    return;
                } catch (Throwable throwable) {
                    continuation.resumeWithError(throwable);
                    return;
                }
            case 1:
                // Kind 1: extra is the splash holder that receives the session objects, target the
                // VAST config and payload the container view.
                com.tp.adx.sdk.ui.n_2 interSplash = (com.tp.adx.sdk.ui.n_2) this.extra;
                VastVideoConfig vastVideoConfig = (VastVideoConfig) this.target;
                ViewGroup viewGroup = (ViewGroup) this.payload;
                // Without both a config and a container nothing is set up and no events are
                // reported.
                if (vastVideoConfig != null && viewGroup != null) {
                    try {
                        // The creative counts as video only when the on-disk media file URL is
                        // non-empty; for example, an empty URL gives false, and the session is
                        // created as NATIVE_DISPLAY.
                        boolean isVideo = true ^ TextUtils.isEmpty(vastVideoConfig.getDiskMediaFileUrl());
                        interSplash.l = AdSessionUtil.getNativeAdSession(
                                GlobalInner.getInstance().getContext(),
                                vastVideoConfig.getViewabilityVendors(),
                                null,
                                isVideo ? viewability.CreativeKind.VIDEO : viewability.CreativeKind.NATIVE_DISPLAY
                        );
                        // When no session can be created, setup stops before any event or media
                        // tracker exists.
                        if (interSplash.l == null) {
                            return;
                        }

                        // The event and media trackers are both created from the same session
                        // before it starts.
                        interSplash.m = viewability.SessionEvents.create(interSplash.l);
                        interSplash.n = viewabilitymedia.MediaTracker.create(interSplash.l);
                        // Media events are wired only for video and only when the holder's player
                        // view is present.
                        if (isVideo && interSplash.f != null) {
                            interSplash.f.setMediaEvent(interSplash.l, interSplash.n);
                        }

                        // The container is registered first, then obstructions are added, then
                        // start() runs; the loaded event is reported only after start.
                        interSplash.l.registerView(viewGroup);

                        if (interSplash.l != null && interSplash.a != null) {
                            // Every non-null view in the list except the player view itself is
                            // added as an obstruction.
                            for (View view : (ArrayList<View>) interSplash.a) {
                                if (view != null && view != interSplash.f) {
                                    interSplash.l.addObstruction(view);
                                }
                            }
                        }
                        interSplash.l.start();

                        if (interSplash.m != null) {
                            if (isVideo) {
                                // The holder's numeric value is converted to a Float for the
                                // playback properties; the true flag is passed along with it.
                                Float f = (float) interSplash.u;
                                interSplash.m.reportVideoLoaded(new playback.PlaybackProperties(f, true));
                            } else {
                                interSplash.m.reportDisplayLoaded();
                            }
                        }
                    } catch (Throwable e) {
                        Log.d("InnerInterSplash", "setupAdSession failed", e);
                    }
                }
                return;
            case 2:
                // A single relay, built with code 15 and this runnable, receives the result of
                // whichever provider is chosen below.
                callbacks.ResultRelay listener = new callbacks.ResultRelay(15, this);
                try {
                    // The match is case-sensitive; for example "Samsung" matches no case, vendor
                    // stays -1, and the default branch reports the failure. A null payload makes
                    // the string switch throw NullPointerException, which the outer catch reports.
                    String manufacturer = (String) this.payload;
                    // each manufacturer maps to the provider used to read its advertising id
                    int vendor = -1;
                    switch (manufacturer) {
                        case "ASUS":
                            vendor = 0;
                            break;
                        case "OPPO":
                            vendor = 1;
                            break;
                        case "ONEPLUS":
                            vendor = 2;
                            break;
                        case "HUAWEI":
                            vendor = 3;
                            break;
                        case "SAMSUNG":
                            vendor = 4;
                            break;
                        case "LENOVO":
                            vendor = 5;
                            break;
                        case "MOTOLORA":
                            vendor = 6;
                            break;
                        case "MEIZU":
                            vendor = 7;
                            break;
                    }

                    // OPPO and ONEPLUS share provider 11, and LENOVO and MOTOLORA share provider
                    // 9.
                    switch (vendor) {
                        case 0:
                            deviceid.IdProvider asus = new deviceid.IdProvider((Context) this.extra, 10);
                            asus.request(listener);
                            break;
                        case 1:
                        case 2:
                            deviceid.IdProvider oppo = new deviceid.IdProvider((Context) this.extra, 11);
                            oppo.request(listener);
                            break;
                        case 3:
                            // HUAWEI uses a ContextJob instead of an IdProvider; its context and
                            // callback are set before start() so the job has both when it begins.
                            jobs.ContextJob huawei = new jobs.ContextJob(8, false);
                            huawei.context = (Context) this.extra;
                            huawei.callback = listener;
                            huawei.start();
                            break;
                        case 4:
                            deviceid.IdProvider samsung = new deviceid.IdProvider((Context) this.extra, 12);
                            samsung.request(listener);
                            break;
                        case 5:
                        case 6:
                            deviceid.IdProvider moto = new deviceid.IdProvider((Context) this.extra, 9);
                            moto.request(listener);
                            break;
                        case 7:
                            // A missing package only prints the stack trace; the content provider
                            // query below still runs.
                            try {
                                ((Context) this.extra)
                                        .getPackageManager()
                                        .getPackageInfo("com.meizu.flyme.openidsdk", 0);
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }

                            // Reported when the query finishes but yields no id; an exception
                            // replaces it with its own message.
                            String noOaidMessage = "Empty";
                            String string = null;

                            Uri uri =
                                    Uri.parse("content://com.meizu.flyme.openidsdk/");
                            ContentResolver contentResolver =
                                    ((Context) this.extra).getContentResolver();
                            Cursor cursor = null;
                            try {
                                // The null selection is passed with "oaid" as the only selection
                                // argument.
                                cursor = contentResolver.query(
                                        uri,
                                        null,
                                        null,
                                        new String[]{"oaid"},
                                        null
                                );
                                if (cursor != null && !cursor.isClosed()) {
                                    cursor.moveToFirst();
                                    // The value is read only when the column index is greater than
                                    // zero, otherwise string stays null.
                                    int i = cursor.getColumnIndex("value");
                                    if (i > 0) {
                                        string = cursor.getString(i);
                                    }
                                }
                                // Delivery happens even when string is null, and the emptiness
                                // check below then also calls fail, so the relay can see both
                                // calls.
                                listener.deliver(string, false);
                                if (cursor != null) {
                                    cursor.close();
                                }
                            } catch (Throwable e) {
                                noOaidMessage = e.getMessage();
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                            if (TextUtils.isEmpty(string)) {
                                listener.fail(noOaidMessage);
                            }
                            break;
                        default:
                            // Unmatched manufacturers fail through the relay in target, not
                            // through the local listener.
                            callbacks.ResultRelay fallbackListener = (callbacks.ResultRelay) this.target;
                            fallbackListener.fail("TradPlus get oaid failded");
                    }
                } catch (Throwable e) {
                    // Any throwable in the lookup, including a bad cast of payload or extra, is
                    // reported through target when it is set.
                    callbacks.ResultRelay failureListener = (callbacks.ResultRelay) this.target;
                    if (failureListener != null) {
                        failureListener.fail(e.getMessage());
                    }
                }
                return;
            case 3:
                Object callResult = null;
                try {
                    // The callable runs on the thread executing this task, not on the Handler's
                    // thread.
                    callResult = ((Callable<?>) this.target).call();
                } catch (Exception e) {
                    // a failed call is delivered as a null result
                }
                // The result, which can be null, is wrapped with code 9 and the consumer and
                // posted to the Handler in extra, so the consumer is reached through that
                // Handler's looper.
                androidx.core.util.Consumer replyTarget = (androidx.core.util.Consumer) this.payload;
                result = new futures.PostedResult(9, replyTarget, callResult);
                ((Handler) this.extra).post((Runnable) result);
                return;
            case 4:
                callbacks.ViewListener endListener = (callbacks.ViewListener) this.payload;
                // The listener is attached before the animator starts, so it is in place for the
                // whole animation.
                ViewSupport.attachListener((View) this.target, endListener);
                ((ValueAnimator) this.extra).start();
                return;
            case 5:
                ((web.ScriptRunner) this.extra).getClass();
                web.ScriptRunner.evaluate((WebView) this.target, (String) this.payload);
                return;
            case 6:
                // When the overlay's field c is null the event name and parameters are dropped.
                zzbsa eventHandler = ((zzz) this.target).c;
                if (eventHandler != null) {
                    eventHandler.zze((String) this.payload, (Map) this.extra);
                }
                return;
            case 7:
                TaggingLibraryJsInterface taggingLibraryJsInterface = (TaggingLibraryJsInterface) this.target;
                taggingLibraryJsInterface.getClass();
                // Stays false when no CookieManager is available.
                boolean acceptThirdPartyCookies = false;
                CookieManager cookieManager =
                        zzt.zzf().zza(taggingLibraryJsInterface.a);
                if (cookieManager != null) {
                    acceptThirdPartyCookies = cookieManager.acceptThirdPartyCookies(taggingLibraryJsInterface.b);
                }
                ((Bundle) this.payload).putBoolean("accept_3p_cookie", acceptThirdPartyCookies);
                // QueryInfo.generate works asynchronously and reports success or failure to the
                // callback in extra.
                QueryInfo.generate(taggingLibraryJsInterface.a, AdFormat.BANNER, new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, (Bundle) this.payload).build(), (QueryInfoGenerationCallback) this.extra);
                return;
            case 8:
                zzj generator = (zzj) this.target;
                generator.getClass();
                Object candidate = this.payload;
                boolean acceptsCookies = false;
                // Only a WebView payload is checked; any other payload counts as not accepting
                // third-party cookies.
                if (candidate instanceof WebView) {
                    CookieManager manager = zzt.zzf().zza(generator.c);
                    if (manager != null) {
                        acceptsCookies = manager.acceptThirdPartyCookies((WebView) candidate);
                    }
                }
                Pair pair = (Pair) this.extra;
                // The boxed Boolean is the key, so cached entries and pending requests are grouped
                // by cookie acceptance.
                Boolean cookieKey = acceptsCookies;
                zzl cached = (zzl) generator.a.get(cookieKey);
                // With no cached entry, or one for which zzc() returns true, the pair is queued
                // under the key; otherwise it goes straight to d with the cached entry.
                if (cached == null || cached.zzc()) {
                    List list = (List) generator.b.get(cookieKey);
                    // The pending list for a key is created on first use and kept in b for later
                    // pairs.
                    if (list == null) {
                        list = new ArrayList();
                        generator.b.put(cookieKey, list);
                    }
                    list.add(pair);
                } else {
                    generator.d(cached, pair, true);
                }
                return;
            case 9:
                // The map is read from the target, changed and written back through zzb at the
                // end.
                Map map = ((zzdze) this.target).zzd();
                // The literal check on "action" always passes, so the action is stored only when
                // payload is non-empty.
                if (!TextUtils.isEmpty("action") && !TextUtils.isEmpty((String) this.payload)) {
                    map.put("action", (String) this.payload);
                }

                // Pairs with an empty key or value are skipped; later pairs overwrite earlier
                // ones, including an "action" set above.
                for (int i = 0; i < ((Pair<?, ?>[]) this.extra).length; ++i) {
                    Pair entry = ((Pair<?, ?>[]) this.extra)[i];
                    String key = (String) entry.first;
                    String value = (String) entry.second;
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        map.put(key, value);
                    }
                }

                ((zzdze) this.target).zzb(map);
                return;
            case 10:
                lifecycle.LifecycleState state = (lifecycle.LifecycleState) this.extra;
                // Stages are cumulative; for example stage 3 calls onCreate, onStart and onResume
                // in order, and stage 5 calls all five.
                if (state.stage > 0) {
                    Bundle saved;
                    // Without saved state, or without a child under the tag, onCreate receives
                    // null.
                    saved = ((Bundle) state.savedState) != null ? ((Bundle) state.savedState).getBundle((String) this.payload) : null;

                    ((LifecycleCallback) this.target).onCreate(saved);
                }
                if (state.stage >= 2) {
                    ((LifecycleCallback) this.target).onStart();
                }
                if (state.stage >= 3) {
                    ((LifecycleCallback) this.target).onResume();
                }
                if (state.stage >= 4) {
                    ((LifecycleCallback) this.target).onStop();
                }
                if (state.stage >= 5) {
                    ((LifecycleCallback) this.target).onDestroy();
                }
                return;
            case 11:
                Bitmap bitmap = null;

                // Throws when called on the main thread, because the decode and the latch wait
                // below block.
                Asserts.checkNotMainThread("LoadBitmapFromDiskRunnable can't be executed in the main thread");
                Uri imageUri = (Uri) this.target;
                ParcelFileDescriptor parcelFileDescriptor =
                        (ParcelFileDescriptor) this.payload;
                // A null descriptor leaves bitmap null, and the null result is still posted below.
                if (parcelFileDescriptor != null) {
                    try {
                        bitmap =
                                BitmapFactory.decodeFileDescriptor(
                                        parcelFileDescriptor.getFileDescriptor()
                                );
                    } catch (OutOfMemoryError e) {
                        Log.e(
                                "ImageManager",
                                "OOM while loading bitmap for uri: ".concat(String.valueOf(imageUri)),
                                e
                        );
                    }
                    // The descriptor is closed whether or not decoding succeeded, and a close
                    // failure is only logged.
                    try {
                        parcelFileDescriptor.close();
                    } catch (IOException e) {
                        Log.e("ImageManager", "closed failed", e);
                    }
                }
                // The latch is handed to the runnable posted on the manager's Handler; this thread
                // waits until it is counted down.
                CountDownLatch countDownLatch = new CountDownLatch(1);
                ((ImageManager) this.extra).b.post(new com.google.android.gms.common.images.b_2((ImageManager) this.extra, imageUri, bitmap, countDownLatch));
                try {
                    countDownLatch.await();
                } catch (InterruptedException e) {
                    // After an interrupt the method logs and returns without further waiting; the
                    // thrown InterruptedException has already cleared the thread's interrupt flag.
                    Log.w("ImageManager", "Latch interrupted while posting ".concat(String.valueOf(imageUri)));
                }
                return;
            case 12:
                zzaeg receiver = (zzaeg) this.target;
                // getClass() throws NullPointerException for a null target before the delegate
                // call.
                receiver.getClass();
                String marker = zzfk.zza;
                receiver.b.zzd((zzv) this.payload, (zziw) this.extra);
                return;
            case 13:
                zzasx request = (zzasx) this.target;
                zzatd response = (zzatd) this.payload;
                // zzl() runs first; zzc() on the response then picks whether zza goes to zzs or
                // zzc goes to zzt.
                request.zzl();
                if (response.zzc()) {
                    request.zzs(response.zza);
                } else {
                    request.zzt(response.zzc);
                }
                // An intermediate response is tagged "intermediate-response"; any other response
                // finishes with "done".
                if (response.zzd) {
                    request.zzc("intermediate-response");
                } else {
                    request.a("done");
                }
                // The optional follow-up in extra runs last, after the response is delivered; null
                // means none.
                Runnable runnable = (Runnable) this.extra;
                if (runnable != null) {
                    runnable.run();
                }
                return;
            case 14:
                c2_2 textCallback = (c2_2) this.target;
                WebView webView = (WebView) this.payload;
                // With JavaScript disabled nothing is evaluated and the callback is never called.
                if (webView.getSettings().getJavaScriptEnabled()) {
                    try {
                        // The script returns an object holding the body's innerText, and
                        // evaluateJavascript delivers it to the callback as a JSON string.
                        webView.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", textCallback);
                    } catch (Throwable unused) {
                        // If evaluation throws, the callback gets an empty string so the waiting
                        // side still receives a value.
                        textCallback.onReceiveValue("");
                    }
                }
                return;
            case 15:
                zzbu manager = (zzbu) this.payload;
                AdManagerAdView adManagerAdView = (AdManagerAdView) this.target;
                // The loaded callback gets the view only when zza accepts the request; otherwise
                // only a log line is written.
                if (adManagerAdView.zza(manager)) {
                    ((zzbnr) this.extra).b.onAdManagerAdViewLoaded(adManagerAdView);
                } else {
                    zzo.zzi("Could not bind.");
                }
                return;
            case 16:
                zzcgf owner = (zzcgf) this.extra;
                // With no listener set, the two strings are dropped.
                zzcgg eventListener = owner.p;
                if (eventListener != null) {
                    eventListener.zzf((String) this.target, (String) this.payload);
                    return;
                }
                return;
            case 17:
                ((z4_2) this.target).d((String) this.payload, (ValueCallback) this.extra);
                return;
            case 18:
                zzcmq startup = (zzcmq) this.target;
                startup.getClass();
                // The elapsed time covers only the zze call; for example, readings of 1000 and
                // 1250 give 250, stored as "250" under webview_startup_l when the zzpr flag is on.
                long elapsedRealtime = zzt.zzk().elapsedRealtime();
                zzt.zzc().zze((Context) this.payload, ((VersionInfoParcel) this.extra).afmaVersion);
                zzbhv startupFlag = zzbie.zzpr;
                if (((Boolean) zzba.zzc().zzd(startupFlag)).booleanValue()) {
                    long elapsed = zzt.zzk().elapsedRealtime() - elapsedRealtime;
                    zzdyy event = startup.b.zza();
                    event.zzc("action", "webview_startup_l");
                    // The builder's capacity equals the digit count of the elapsed value.
                    StringBuilder sb = new StringBuilder(String.valueOf(elapsed).length());
                    sb.append(elapsed);
                    event.zzc("webview_startup_l", sb.toString());
                    event.zzd();
                }
                zzbhv preloadFlag = zzbie.zzpx;
                // The second flag decides whether a follow-up task, built with code 27 and the
                // startup object, is sent to the zzcff.zzf executor.
                if (((Boolean) zzba.zzc().zzd(preloadFlag)).booleanValue()) {
                    zzcff.zzf.execute(new Q1_2(27, startup));
                    return;
                }
                return;
            case 19:
                zzfro reporter = (zzfro) this.target;
                reporter.zzb((String) this.payload, (com.google.android.gms.ads.internal.util.client.zzv) this.extra, null, null);
                return;
            case 20:
                int pingState = zzeju.d;
                ContentValues contentValues = new ContentValues();
                // Every buffered ping row whose gws_query_id equals payload gets event_state 1;
                // the update runs before zzeju.g receives the database.
                contentValues.put("event_state", 1);
                String[] whereArgs = {(String) this.payload};
                SQLiteDatabase database = (SQLiteDatabase) this.target;
                database.update("offline_buffered_pings", contentValues, "gws_query_id = ?", whereArgs);
                zzeju.g(database, (zzu) this.extra);
                return;
            case 21:
                zzepz.a((zzfke) this.target, (zzfjt) this.payload, (zzelj) this.extra);
                return;
            case 22:
                Bb collector = (Bb) this.target;
                Map baseParams = collector.d.zzb();

                Map params = (Map) this.payload;
                // Base parameters overwrite same-named keys in the payload map; the map must be a
                // HashMap for the cast on the next line.
                params.putAll(baseParams);
                collector.a((HashMap) params);
                // "f" and "ctx" are added only after collector.a returns, on the same map instance
                // it received.
                params.put("f", "q");
                params.put("ctx", (Context) this.extra);
                return;
            case 23:
                zzgql dismissRequest = (zzgql) this.payload;
                zzgrj dismissCallback = (zzgrj) this.extra;
                ic client = (ic) this.target;
                // The caller package is read before the try so the RemoteException log can name
                // it.
                String callerPackage = client.b;
                try {
                    binding.ServiceBinding connection = client.a;
                    // A null connection throws NullPointerException, which is not a
                    // RemoteException and so leaves run().
                    if (connection == null) {
                        throw null;
                    }
                    zzgpz service = (zzgpz) connection.service;
                    // When the service is not bound the method returns and the callback is never
                    // called.
                    if (service == null) {
                        return;
                    }
                    Bundle args = new Bundle();
                    args.putString("callerPackage", callerPackage);
                    String sessionToken = dismissRequest.zza();
                    // Each optional string is trimmed and added only when ic.b returns false for
                    // it.
                    if (!ic.b(sessionToken)) {
                        sessionToken.getClass();
                        args.putString("sessionToken", sessionToken.trim());
                    }
                    String appId = dismissRequest.zzb();
                    if (!ic.b(appId)) {
                        appId.getClass();
                        args.putString("appId", appId.trim());
                    }
                    // The callback is wrapped in an hc together with the client before it crosses
                    // to the service.
                    service.zzf(args, new hc(client, dismissCallback));
                } catch (RemoteException e) {
                    ic.c.zzd(e, "dismiss overlay display from: %s", new Object[]{callerPackage});
                }
                return;
            case 24:
                zzgrg showRequest = (zzgrg) this.payload;
                zzgrj showCallback = (zzgrj) this.extra;
                ic showClient = (ic) this.target;
                String showCaller = showClient.b;
                try {
                    binding.ServiceBinding showConnection = showClient.a;
                    if (showConnection == null) {
                        throw null;
                    }
                    zzgpz showService = (zzgpz) showConnection.service;
                    if (showService == null) {
                        return;
                    }
                    Bundle showArgs = new Bundle();
                    showArgs.putString("callerPackage", showCaller);
                    // The window token from the request is passed as a Binder.
                    showArgs.putBinder("windowToken", showRequest.zza());
                    String adFieldId = showRequest.zzj();
                    if (!ic.b(adFieldId)) {
                        adFieldId.getClass();
                        showArgs.putString("adFieldEnifd", adFieldId.trim());
                    }
                    showArgs.putInt("layoutGravity", showRequest.zzc());
                    showArgs.putFloat("layoutVerticalMargin", showRequest.zzd());
                    // Display and trigger mode are always sent as 0.
                    showArgs.putInt("displayMode", 0);
                    showArgs.putInt("triggerMode", 0);
                    showArgs.putInt("windowWidthPx", showRequest.zzh());
                    // unset optional values must test as empty, otherwise the request fails
                    if (!ic.b((String) null)) {
                        throw null;
                    }
                    if (!ic.b((String) null)) {
                        throw null;
                    }
                    String showAppId = showRequest.zzb();
                    if (!ic.b(showAppId)) {
                        showAppId.getClass();
                        showArgs.putString("appId", showAppId.trim());
                    }
                    if (!ic.b((String) null)) {
                        throw null;
                    }
                    // stableSessionToken is always true, and the caller package goes both in the
                    // Bundle and as the first argument.
                    showArgs.putBoolean("stableSessionToken", true);
                    showService.zze(showCaller, showArgs, new hc(showClient, showCallback));
                } catch (RemoteException e) {
                    ic.c.zzd(e, "show overlay display from: %s", new Object[]{showCaller});
                }
                return;
            case 25:
                kh holder = (kh) this.target;
                // Forwards the value from zzi() and the zzxc in extra to the holder's field c.
                holder.c.zzz(((zzgvw) this.payload).zzi(), (zzxc) this.extra);
                return;
            case 26:
                // The pair carries an Integer index and a zzxc, unpacked as the first two
                // arguments of zzam.
                Pair slot = (Pair) this.payload;
                ((zzng) ((nh) this.target).b.j).zzam(((Integer) slot.first).intValue(), (zzxc) slot.second, (zzwy) this.extra);
                return;
            case 27:
                zzro notifier = (zzro) this.target;
                // getClass() fails fast on a null target before the delegate call.
                notifier.getClass();
                String markerValue = zzfk.zza;
                notifier.b.zzn((zzv) this.payload, (zziw) this.extra);
                return;
            case 28:
                AudioTrack audioTrack = (AudioTrack) this.target;
                Handler handler = (Handler) this.payload;
                zzee releaseListener = (zzee) this.extra;
                try {
                    // Flush runs before release; either can throw, and then the failure path below
                    // runs.
                    audioTrack.flush();
                    audioTrack.release();
                } catch (Throwable t) {
                    // The listener is posted only if the Handler's thread is still alive, with
                    // code 1 on failure and 0 on success below.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new Hh(releaseListener, 1));
                    }
                    // The shared counter is decremented under the zzsq.o lock on both paths; for
                    // example, 2 becomes 1 and nothing more happens, while 1 becomes 0 and the
                    // shared executor is shut down and cleared.
                    synchronized (zzsq.o) {
                        int remaining = zzsq.q - 1;
                        zzsq.q = remaining;
                        if (remaining == 0) {
                            ExecutorService executorService = zzsq.p;
                            if (executorService == null) {
                                throw null;
                            }
                            executorService.shutdown();
                            zzsq.p = null;
                        }
                    }
                    // The original throwable is rethrown only after the listener post and the
                    // counter update.
                    throw t;
                }
                if (handler.getLooper().getThread().isAlive()) {
                    handler.post(new Hh(releaseListener, 0));
                }
                // Success path: the same counter bookkeeping as the failure path, so each track
                // release lowers the count once.
                synchronized (zzsq.o) {
                    int remaining = zzsq.q - 1;
                    zzsq.q = remaining;
                    if (remaining == 0) {
                        ExecutorService executorService = zzsq.p;
                        if (executorService == null) {
                            throw null;
                        }
                        executorService.shutdown();
                        zzsq.p = null;
                    }
                }
                return;
            default:
                // stays true when the result cannot be read
                boolean ready = true;
                try {
                    // get() blocks until the future in extra completes; an interrupt or a failed
                    // computation leaves ready as true.
                    ready =
                            ((Boolean) ((futures.ResultFuture) this.extra).get()).booleanValue();
                } catch (InterruptedException | ExecutionException e) {
                }
                status.StatusListener statusListener = ((status.StatusListener) this.target);
                // The status string in payload and the ready flag go to the listener on the thread
                // that ran this task.
                statusListener.onStatus((String) this.payload, ready);
                return;
        }
    }
}
