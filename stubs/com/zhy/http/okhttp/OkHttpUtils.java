// Stands in for com.zhy.http.okhttp (okhttputils, not served): a GET whose response is saved to a
// file through a FileCallBack, on okhttp3. Only what VersionUpdater calls.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpUtils {

    private static final OkHttpClient client = new OkHttpClient();

    public static GetBuilder get() {
        return new GetBuilder();
    }

    public static class GetBuilder {
        private String url;

        public GetBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestCall build() {
            return new RequestCall(new Request.Builder().url(url).get().build());
        }
    }

    /**
     * Runs the request in the background; every callback is posted to the main thread.
     */
    public static class RequestCall {
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        public void execute(FileCallBack callback) {
            Handler main = new Handler(Looper.getMainLooper());
            int id = 0;
            // onBefore is posted rather than called at once, so it runs only after execute
            // returns, even on the main thread, while okhttputils calls it directly inside
            // execute.
            main.post(() -> callback.onBefore(request, id));
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    main.post(() -> {
                        callback.onError(call, e, id);
                        callback.onAfter(id);
                    });
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try {
                        if (!response.isSuccessful()) {
                            throw new IOException("HTTP " + response.code());
                        }
                        File file = callback.saveFile(response, id, main);
                        main.post(() -> {
                            callback.onResponse(file, id);
                            callback.onAfter(id);
                        });
                    } catch (IOException e) {
                        onFailure(call, e);
                    } finally {
                        response.close();
                    }
                }
            });
        }
    }
}
