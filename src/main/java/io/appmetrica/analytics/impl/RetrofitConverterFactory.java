/*
 * Picks converters by declared type and returns null to decline any type it does not handle.
 * createResponseConverter accepts any RequestBody subtype and returns the object unchanged.
 * createRequestConverter maps HttpResponseBody, Void and Unit to converters that pass the body
 * through, buffer it or close it. Each converter is a stateless singleton held in its instance
 * field, so one object serves every call.
 */
package io.appmetrica.analytics.impl;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import kotlin.Unit;

import okhttp3.RequestBody;

import okio.Buffer;

public final class RetrofitConverterFactory extends Converter2.Factory {
    @Override
    public final Converter2 createResponseConverter(
            Type type, Annotation[] annotationArr) {
        // getRawType strips generic arguments, and isAssignableFrom accepts RequestBody itself and
        // any subclass.
        if (RequestBody.class.isAssignableFrom(TypeUtils.getRawType(type))) {
            return RequestBodyConverter.instance;
        } else {
            return null;
        }
    }

    @Override
    public final Converter2<HttpResponseBody, ?> createRequestConverter(
            Type type, Annotation[] annotationArr, RestClient restClient) {
        // This is an identity comparison, so only the exact HttpResponseBody class matches; any
        // other type falls through to the Void and Unit checks and then to null.
        if (type == HttpResponseBody.class) {
            // Streamed bodies are passed through; others are read fully into memory.
            return TypeUtils.isAnnotationPresent(annotationArr, StreamingBody.class) ?
                    IdentityBodyConverter.instance :
                    BufferedResponseConverter.instance;
        } else if (type == Void.class) {
            // A Void or Unit result discards the body, so both converters close it and return null
            // or Unit.INSTANCE.
            return NullCloseConverter.instance;
        } else {
            if (TypeUtils.isUnit(type)) {
                return UnitCloseConverter.instance;
            } else {
                return null;
            }
        }
    }

    public static final class RequestBodyConverter implements Converter2 {
        public static final RequestBodyConverter instance = new RequestBodyConverter();
        @Override
        public final Object convert(Object obj) throws IOException {
            return (RequestBody) obj;
        }
    }
    /**
     * Produces the input's toString text; a null input throws NullPointerException.
     */
    public static final class ToStringConverter implements Converter2 {
        public static final ToStringConverter instance = new ToStringConverter();
        @Override
        public final Object convert(Object obj) throws IOException {
            return obj.toString();
        }
    }
    public static final class BufferedResponseConverter implements Converter2 {
        public static final BufferedResponseConverter instance = new BufferedResponseConverter();

        @Override
        public final Object convert(Object obj) throws IOException {
            HttpResponseBody responseBody = (HttpResponseBody) obj;
            try {
                // The whole source is copied into memory, with content type and length carried
                // over, so the returned body stays readable after the original is closed.
                Buffer buffer = new Buffer();

                responseBody.source().readAll(buffer);

                return new BufferedResponseBody(responseBody.contentType(), responseBody.contentLength(), buffer);
            } finally {
                // Runs even when readAll throws, so the original body is never left open.
                responseBody.close();
            }
        }
    }

    public static final class IdentityBodyConverter implements Converter2 {
        public static final IdentityBodyConverter instance = new IdentityBodyConverter();
        @Override
        public final Object convert(Object obj) throws IOException {
            // Returns the body unread and unclosed, so the caller owns it and must close it.
            return (HttpResponseBody) obj;
        }
    }
    public static final class UnitCloseConverter implements Converter2 {
        public static final UnitCloseConverter instance = new UnitCloseConverter();
        @Override
        public final Object convert(Object obj) throws IOException {
            ((HttpResponseBody) obj).close();
            return Unit.INSTANCE;
        }
    }
    public static final class NullCloseConverter implements Converter2 {
        public static final NullCloseConverter instance = new NullCloseConverter();
        @Override
        public final Object convert(Object obj) throws IOException {
            ((HttpResponseBody) obj).close();
            return null;
        }
    }
}
