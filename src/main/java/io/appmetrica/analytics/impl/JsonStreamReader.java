/*
 * Defines a pull-style JSON reader. The caller inspects the next token with peek and then reads it
 * as an object boundary, a name, a primitive or a nullable boxed primitive, or skips it. Dates and
 * time zones take an ILogger. Maps, lists and typed values take both an ILogger and a
 * ThrowingParser. Being Closeable, a reader should be closed when reading ends.
 */
package io.appmetrica.analytics.impl;

import io.sentry.ILogger;

import java.io.Closeable;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import org.jetbrains.annotations.NotNull;

public interface JsonStreamReader extends Closeable {
    void beginObject() throws IOException;

    void endObject() throws IOException;

    @NotNull
    io.sentry.vendor.gson.stream.JsonToken peek() throws IOException;

    @NotNull
    String nextName() throws IOException;

    String nextText() throws IOException;

    int nextInt() throws IOException;

    Integer nextInteger() throws IOException;

    void skipValue() throws IOException;

    long nextLong() throws IOException;

    double nextDouble() throws IOException;

    Double nextBoxedDouble() throws IOException;

    Boolean nextBoxedBoolean() throws IOException;

    void setLenient(boolean z);

    float nextFloatValue() throws IOException;

    Float nextBoxedFloat() throws IOException;

    Date nextDate(ILogger iLogger) throws IOException;

    TimeZone nextTimeZone(ILogger iLogger) throws IOException;

    Long nextBoxedLong() throws IOException;

    HashMap nextMap(@NotNull ILogger iLogger, @NotNull ThrowingParser throwingParser) throws IOException;

    ArrayList nextList(@NotNull ILogger iLogger, @NotNull ThrowingParser throwingParser) throws IOException;

    String nextString() throws IOException;

    void putMapEntry(ILogger iLogger, AbstractMap abstractMap, String str);

    <T> T nextTyped(@NotNull ILogger iLogger, @NotNull ThrowingParser<T> throwingParser) throws Exception;

    Object nextObject() throws IOException;
}
