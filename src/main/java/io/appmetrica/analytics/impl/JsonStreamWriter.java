/*
 * Wraps a Sentry-vendored Gson JsonWriter in methods that each return this, so calls chain while
 * JSON is written to the given Writer. Primitive and boxed values go straight to the JsonWriter.
 * valueLogged instead hands an arbitrary object to a JsonValueSerializer, which receives this
 * wrapper back and emits nested values through the same methods; that serializer's
 * ReflectionSerializer is built with maxDepth.
 */
package io.appmetrica.analytics.impl;

import io.sentry.ILogger;
import io.sentry.vendor.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

import org.jetbrains.annotations.NotNull;

public final class JsonStreamWriter implements ObjectWriter {

    @NotNull
    public final JsonWriter writer;
    @NotNull
    public final JsonValueSerializer logSerializer;

    public JsonStreamWriter(@NotNull Writer writer, int maxDepth) {
        this.writer = new JsonWriter(writer);
        logSerializer = new JsonValueSerializer();
        // The serializer is configured once here, so every valueLogged call shares the same
        // ReflectionSerializer and maxDepth.
        logSerializer.reflectionSerializer = new ReflectionSerializer(maxDepth);
    }

    @NotNull
    public JsonStreamWriter beginObject() throws IOException {
        writer.beginObject();
        return this;
    }

    @NotNull
    public JsonStreamWriter endObject() throws IOException {
        writer.endObject();
        return this;
    }

    @NotNull
    public JsonStreamWriter name(@NotNull String value) throws IOException {
        writer.name(value);
        return this;
    }

    @NotNull
    public JsonStreamWriter valueLogged(@NotNull ILogger logger, Object object) throws IOException {
        logSerializer.serialize(this, logger, object);
        return this;
    }

    @NotNull
    public JsonStreamWriter valueString(String value) throws IOException {
        writer.value(value);
        return this;
    }

    @NotNull
    public JsonStreamWriter valueBool(boolean value) throws IOException {
        writer.value(value);
        return this;
    }

    /**
     * The boxed overloads accept null, which JsonWriter writes as a JSON null.
     */
    @NotNull
    public JsonStreamWriter valueBoolean(Boolean value) throws IOException {
        writer.value(value);
        return this;
    }

    @NotNull
    public JsonStreamWriter valueDouble(double value) throws IOException {
        writer.value(value);
        return this;
    }

    @NotNull
    public JsonStreamWriter valueLong(long value) throws IOException {
        writer.value(value);
        return this;
    }

    @NotNull
    public JsonStreamWriter valueNumber(Number value) throws IOException {
        writer.value(value);
        return this;
    }
}
