package com.garmevex.specialalbum.http.respose;

/**
 * Envelope of every answer: success, code (200 when it worked, 4011/4012 when an upload passes
 * the space), the server's message and the result.
 */
public class BaseRespose<T> {

    private boolean success;

    private int code;

    private String message;

    private T result;

    public boolean getSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getResult() {
        return result;
    }
}
