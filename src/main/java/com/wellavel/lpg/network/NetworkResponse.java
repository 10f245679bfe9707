package com.wellavel.lpg.network;

/**
 * An HTTP code and the body the server answered with (also for refusals, e.g. 406 when the app is
 * too old).
 */
public class NetworkResponse<T> {

    private final int code;
    private final T body;

    public NetworkResponse(int code, T body) {
        this.code = code;
        this.body = body;
    }

    public static <T> NetworkResponse<T> from(ApiResponse<T> response) {
        return new NetworkResponse<>(response.getCode(), response.getData());
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public int getCode() { return code; }
    public T getBody() { return body; }
}
