package io.appmetrica.analytics.impl;

import java.util.Objects;

public class HttpResponseException extends RuntimeException {
    public final int statusCode;
    public final String statusMessage;

    public final transient Response<?> response;

    public HttpResponseException(Response<?> response) {
        super(createMessage(response));

        this.statusCode = response.rawResponse.d;
        this.statusMessage = response.rawResponse.c_3;
        this.response = response;
    }

    @SuppressWarnings("ConstantConditions")
    private static String createMessage(Response<?> response) {
        return "HTTP " + Objects.requireNonNull(response, "response == null").rawResponse.d +
                " " +
                response.rawResponse.c_3;
    }
}
