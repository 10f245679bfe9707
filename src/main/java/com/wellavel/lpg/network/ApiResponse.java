package com.wellavel.lpg.network;

import java.util.Map;

/**
 * The outcome of one call to the app's server: the HTTP code (-1 when the server could not be
 * reached), the body read as T, and for a refused call the server's message and per-field errors.
 */
public class ApiResponse<T> {

    private final int code;
    private final T data;
    private final String message;
    private final Map<String, Object> errors;

    public ApiResponse(int code, T data, String message, Map<String, Object> errors) {
        this.code = code;
        this.data = data;
        this.message = message;
        this.errors = errors;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public int getCode() { return code; }
    public T getData() { return data; }
    public String getMessage() { return message; }
    public Map<String, Object> getErrors() { return errors; }
}
