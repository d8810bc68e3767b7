/*
 * HTTP failure exception built from a Response: it hands retrofit2.HttpException an error Response
 * made from the error body and raw response, and keeps the status code, message and source
 * response.
 */
package io.appmetrica.analytics.impl;

import java.util.Objects;

public class HttpResponseException extends retrofit2.HttpException {
    public final int statusCode;
    public final String statusMessage;

    /**
     * Transient, so Java serialization of the exception skips the response.
     */
    public final transient Response<?> response;

    public HttpResponseException(Response<?> response) {
        super(retrofit2.Response.error(response.error.body(), response.rawResponse));

        this.statusCode = response.rawResponse.code();
        this.statusMessage = response.rawResponse.message();
        this.response = response;
    }

    @SuppressWarnings("ConstantConditions")
    private static String createMessage(Response<?> response) {
        return "HTTP " + Objects.requireNonNull(response, "response == null").rawResponse.code() +
                " " +
                response.rawResponse.message();
    }
}
