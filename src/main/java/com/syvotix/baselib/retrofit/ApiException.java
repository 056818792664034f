package com.syvotix.baselib.retrofit;

/**
 * A reply whose code is not success: the code and the server's message.
 */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
