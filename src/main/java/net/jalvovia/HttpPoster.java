/*
 * Sends a JSON POST on a shared cached thread pool and reports the outcome through
 * ResponseCallback. The worker writes the body, reads the reply only on status 200, and packs each
 * outcome into a Message for a fresh CallbackHandler. That handler's main-looper Handler runs
 * onSuccess for what 0 or onError for what 1.
 */
package net.jalvovia;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.Message;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpPoster {
  // 执行请求的线程池
  public static ExecutorService executor = Executors.newCachedThreadPool();

  /**
   * Returns at once. The result arrives later through callback. Every path checks callback for
   * null.
   */
  public static void post(final Context context, final String url, final String content, final ResponseCallback callback) {
    executor.execute(new Runnable() { // 线程任务
      @Override
      public void run() {
        HttpURLConnection conn = null;
        try {
          // 创建连接
          URL u = new URL(url);
          conn = (HttpURLConnection) u.openConnection();
          // 设置HTTP请求描述
          conn.setRequestProperty("Content-Type", "application/json");
          conn.setRequestMethod("POST");
          conn.setDoOutput(true);
          conn.setDoInput(true);
          conn.setUseCaches(false);
          // Connect and read each give up after 5000 ms; a timeout surfaces as an IOException and
          // reaches onError.
          conn.setConnectTimeout(5000);
          conn.setReadTimeout(5000);
          // 写入请求体
          PrintWriter pw = new PrintWriter(conn.getOutputStream());
          // A PrintWriter over the raw stream encodes with the platform default charset, while the
          // reply below is decoded as UTF-8.
          pw.write(content);
          pw.flush();
          pw.close();
          // 分析服务器响应
          if (conn.getResponseCode() == 200) {
            InputStream in = conn.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            StringBuilder builder = new StringBuilder();
            String line = null;
            // readLine strips line terminators, so a reply of "a\nb" is delivered as "ab".
            while (null != (line = reader.readLine())) {
              builder.append(line);
            }
            reader.close();
            in.close();
            // 回调成功
            if (callback != null) {
              CallbackHandler ch = new CallbackHandler(context, callback);
              Message m = Message.obtain();
              m.obj = builder.toString();
              m.what = 0;
              ch.handler.sendMessage(m);
            }
          } else if (callback != null) {
            // 回调请求错误
            CallbackHandler ch = new CallbackHandler(context, callback);
            // Any status but 200, such as 201 or 404, counts as failure and carries the code in
            // the message.
            NetworkErrorException e = new NetworkErrorException("response err code:" + conn.getResponseCode());
            Message m = Message.obtain();
            m.obj = e;
            m.what = 1;
            ch.handler.sendMessage(m);
          }
        } catch (IOException e) {
          // 回调发送过程中异常
          if (callback != null) {
            // A malformed url throws MalformedURLException, which is an IOException too, so it is
            // reported here.
            CallbackHandler ch = new CallbackHandler(context, callback);
            Message m = Message.obtain();
            m.obj = e;
            m.what = 1;
            ch.handler.sendMessage(m);
          }
        } finally {
          if (conn != null) {
            // Runs on every path, releasing the connection after success, an error status or an
            // IOException.
            conn.disconnect();
          }
        }
      }
    });
  }
}
