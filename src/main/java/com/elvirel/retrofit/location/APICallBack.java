package com.elvirel.retrofit.location;

/**
 * Global hook for failed responses: given the server's code, message and whole body, returns the
 * message to show (empty keeps the server's).
 */
public interface APICallBack {

    String callback(String code, String msg, String log);
}
