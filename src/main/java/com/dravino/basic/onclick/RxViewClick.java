package com.dravino.basic.onclick;

import android.annotation.SuppressLint;
import android.os.Looper;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Turns view clicks into streams that drop repeat clicks arriving within a time window.
 */
public class RxViewClick {

    private static class ClickSubscribe implements ObservableOnSubscribe<View> {
        private View view;

        ClickSubscribe(View view) {
            this.view = view;
        }

        @Override
        public void subscribe(@io.reactivex.annotations.NonNull final ObservableEmitter<View> e) throws Exception {
            // Subscribing off the main thread throws IllegalStateException, because a click
            // listener must be set on the UI thread.
            Preconditions.checkMainThread();

            final View.OnClickListener listener = v -> emitIfEnabled(e, v);
            // This replaces any click listener already set on the view, so each view feeds only
            // one stream.
            view.setOnClickListener(listener);
        }

        private void emitIfEnabled(ObservableEmitter observableEmitter, View v) {
            // Clicks on a disabled view, or after the subscriber is disposed, are dropped.
            if (!observableEmitter.isDisposed() && v.isEnabled()) {
                observableEmitter.onNext(view);
            }
        }
    }

    /**
     * Clicks from {@code view}.
     *
     * @param view clicked view
     * @return an {@code Observable} of clicked view
     */
    @CheckResult
    @NonNull
    private static Observable<View> observeClicks(@NonNull View view) {
        Preconditions.checkNotNull(view, "view == null");
        return Observable.create(new ClickSubscribe(view));
    }

    public interface ViewConsumer<T> {
        void accept(T T);
    }

    /**
     * 过滤快速点击事件
     *
     * @param millis:     时间间隔
     * @param viewConsumer: 处理逻辑
     * @param views:      订阅快速点击的控件
     */

    @SuppressLint("CheckResult")
    public static void throttleClicks(long millis, final ViewConsumer<View> viewConsumer, @NonNull View... views) {
        for (View view : views) {
            // throttleFirst passes a click and then drops others until millis have passed. With
            // 500, clicks at 0, 200 and 600 ms deliver the ones at 0 and 600. Each view gets its
            // own window, and an empty views array subscribes nothing.
            observeClicks(view).throttleFirst(millis, TimeUnit.MILLISECONDS).subscribe(new Consumer<View>() {
                @Override
                public void accept(@io.reactivex.annotations.NonNull View view) throws Exception {
                    viewConsumer.accept(view);
                }
            });
        }
    }


    /**
     * 过滤快速点击事件,时间间隔是500毫秒
     */
    @SuppressLint("CheckResult")
    public static void throttleClicksDefault(ViewConsumer<View> viewConsumer, @NonNull View... views) {
        // Same as throttleClicks with a 500 ms window.
        throttleClicks(500, viewConsumer, views);
    }


    public static class Preconditions {

        private Preconditions() {
            throw new AssertionError("No instances.");
        }

        /**
         * Ensures that an object reference passed as a parameter to the calling method is not null.
         *
         * @param reference    an object reference
         * @param errorMessage the exception message to use if the check fails
         * @return the non-null reference that was validated
         * @throws NullPointerException if {@code reference} is null
         */
        static <T> T checkNotNull(T reference, String errorMessage) {
            return Objects.requireNonNull(reference, errorMessage);
        }

        /**
         * Ensures the truth of an expression involving one or more parameters to the calling method.
         *
         * @param expression   a boolean expression
         * @param errorMessage the exception message to use if the check fails
         */
        public static void checkArgument(boolean expression, String errorMessage) {
            if (!expression) {
                throw new IllegalArgumentException(errorMessage);
            }
        }

        /**
         * Ensures that the caller is executing on the main UI thread
         */
        static void checkMainThread() {
            // Loopers are compared by identity, and a thread with no looper gets null, so it also
            // fails.
            if (Looper.getMainLooper() != Looper.myLooper()) {
                throw new IllegalStateException("Must be called from the main thread. Was: " + Thread.currentThread());
            }
        }

    }

}
