/*
 * Receives the reply body on success or the exception on failure.
 */
package net.jalvovia;

public interface ResponseCallback {
  void onSuccess(String content);

  void onError(Exception e);
}
