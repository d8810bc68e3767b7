/*
 * Holds one HTTP call result: the raw OkHttp response, a parsed body and an ApiError slot, with
 * toString delegating to the raw response.
 */
package io.appmetrica.analytics.impl;

public final class Response<T> {
    public final T body;
    public final okhttp3.Response rawResponse;
    public final ApiError error;

    public Response(okhttp3.Response rawResponse, Object body, ApiError error) {
        this.rawResponse = rawResponse;
        this.body = (T) body;
        this.error = error;
    }

    public static <T> Response<T> success(T body, okhttp3.Response rawResponse) {
        // OkHttp treats codes 200 to 299 as successful; passing a 404 raw response makes this
        // throw IllegalArgumentException.
        if (rawResponse.isSuccessful()) {
            return new Response<>(rawResponse, body, null);
        }
        throw new IllegalArgumentException("rawResponse must be successful response");
    }

    @Override
    public final String toString() {
        return this.rawResponse.toString();
    }
}
