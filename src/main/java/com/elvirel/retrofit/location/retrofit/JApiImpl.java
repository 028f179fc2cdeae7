/*
 * Wraps a Retrofit interface so screens can issue GET, JSON POST/PUT/DELETE, multipart upload and
 * HEAD calls through one short-lived object made by with(owner). Each public method builds a fresh
 * Api from NetWorkManager's Retrofit, turns the body into a String, and composes the result with
 * untilDestroyed, which ties it to the owner's lifecycle. The chain is built when the method is
 * called, so the lifecycle observer is registered then, not at subscribe.
 */
package com.elvirel.retrofit.location.retrofit;

import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;

import com.elvirel.retrofit.NetWorkManager;
import com.elvirel.retrofit.location.params.SimpleParams;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HEAD;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Requests of one screen (anything with a lifecycle): each returns the response body as text, and
 * ends without a result when the screen is destroyed first. path is relative to the base URL or a
 * full URL; token, where given, is sent as the Authorization header (none when null).
 */
public class JApiImpl {

    /**
     * Content type given to the String bodies of post, put and delete.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    interface Api {
        @GET
        Observable<ResponseBody> get(@Header("Authorization") String token, @Url String path, @QueryMap Map<String, Object> params);

        @POST
        Observable<ResponseBody> post(@Header("Authorization") String token, @Url String path, @Body RequestBody body);

        @Multipart
        @POST
        Observable<ResponseBody> upload(@Url String path, @Part List<MultipartBody.Part> parts);

        @PUT
        Observable<ResponseBody> put(@Header("Authorization") String token, @Url String path, @Body RequestBody body);

        @HTTP(method = "DELETE", hasBody = true)
        Observable<ResponseBody> delete(@Header("Authorization") String token, @Url String path, @Body RequestBody body);

        /**
         * Declared as Response<Void> so the headers are kept while the empty body is ignored.
         */
        @HEAD
        Observable<Response<Void>> head(@Url String path);
    }

    private final Lifecycle lifecycle;

    private JApiImpl(LifecycleOwner owner) {
        lifecycle = owner.getLifecycle();
    }

    public static JApiImpl with(LifecycleOwner owner) {
        return new JApiImpl(owner);
    }

    /**
     * A new proxy per call, built from whatever Retrofit NetWorkManager holds at that moment.
     */
    private static Api api() {
        return NetWorkManager.getRetrofit().create(Api.class);
    }

    public Observable<String> get(String path, SimpleParams params) {
        return get(null, path, params);
    }

    public Observable<String> get(String token, String path, SimpleParams params) {
        return bind(api().get(token, path, params));
    }

    /**
     * body is the JSON text of the request, e.g. SimpleParams.toString().
     */
    public Observable<String> post(String path, String body) {
        return post(null, path, body);
    }

    public Observable<String> post(String token, String path, String body) {
        return bind(api().post(token, path, RequestBody.create(JSON, body)));
    }

    /**
     * A multipart upload, e.g. of images to "/file".
     */
    public Observable<String> post(String path, List<MultipartBody.Part> parts) {
        return bind(api().upload(path, parts));
    }

    public Observable<String> put(String token, String path, String body) {
        return bind(api().put(token, path, RequestBody.create(JSON, body)));
    }

    public Observable<String> delete(String token, String path, String body) {
        return bind(api().delete(token, path, RequestBody.create(JSON, body)));
    }

    /**
     * Emits nothing (RxJava carries no null Void): it only keeps the server's Date header in
     * NetWorkManager.HEAD_DATE, then completes.
     */
    public Observable<Void> head(String path) {
        return api().head(path)
                .doOnNext(response -> NetWorkManager.HEAD_DATE = response.headers().get("Date"))
                .ignoreElements()
                .<Void>toObservable()
                .compose(this::untilDestroyed);
    }

    private Observable<String> bind(Observable<ResponseBody> call) {
        // ResponseBody.string reads the whole body into memory and closes it; an IOException while
        // reading reaches the subscriber as an error.
        return call.map(ResponseBody::string).compose(this::untilDestroyed);
    }

    /**
     * Cancels the call in flight when the screen is destroyed (or skips it if the screen went
     * before it started), ending it at once with a CancellationException, which
     * SimpleObserver.onError drops: no result, failure or completion (onFinish) reaches the
     * screen, whose views are gone, and no timeout or retry waits on the call.
     */
    private <T> Observable<T> untilDestroyed(Observable<T> call) {
        // A BehaviorSubject replays its last event, so a destroy that happens before subscription
        // still cancels the call as soon as it is subscribed.
        BehaviorSubject<Lifecycle.Event> destroyed = BehaviorSubject.create();
        lifecycle.addObserver((GenericLifecycleObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                destroyed.onNext(event);
            }
        });
        // An observer added to a lifecycle that is already DESTROYED is never sent ON_DESTROY, so
        // that case is pushed by hand.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            destroyed.onNext(Lifecycle.Event.ON_DESTROY);
        }
        // takeUntil passes an error from its trigger downstream, so mapping the event to an error
        // makes destruction end the call with onError instead of onComplete.
        return call.takeUntil(destroyed.flatMap(event -> Observable.<T>error(new CancellationException())));
    }
}
