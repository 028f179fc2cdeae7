package com.elvirel.retrofit.location;

/**
 * A response whose code is not the success code of its layout.
 */
public class APIException extends Exception {

    /**
     * The server's code as text, kept apart from the message shown.
     */
    private final String code;

    public APIException(String code, String message) {
        super(message);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
