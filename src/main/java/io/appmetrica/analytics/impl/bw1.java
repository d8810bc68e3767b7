/*
 * Holds one Sentry envelope item: a header plus payload bytes, given directly or produced on
 * demand by a Callable and then cached in c. Factories a and b build items from a client report or
 * a session, passing one lazily filled cachedPayload to both the header and the item's bytes
 * provider, so serialization happens once. c and e read the payload back as a client report or a
 * transaction only when the header type matches, else they return null. f encodes a map of string
 * keys to byte values.
 */
package io.appmetrica.analytics.impl;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;

public final class bw1 {
    /**
     * UTF-8 is used both for encoding keys in f and for decoding payloads in c and e.
     */
    public static final Charset d = Charset.forName("UTF-8");
    public final io.sentry.q a;
    public final Callable<byte[]> b;
    /**
     * Either set at construction or filled by d() on first call from b.
     */
    public byte[] c;

    public bw1(@NotNull io.sentry.q header, byte[] bytes) {
        this.a = header;
        this.c = bytes;
        this.b = null;
    }

    public bw1(@NotNull io.sentry.q header, Callable<byte[]> bytesProvider) {
        this.a = header;
        this.b = bytesProvider;
        this.c = null;
    }

    @NotNull
    public static bw1 a(@NotNull ev0 serializer, @NotNull io.sentry.clientreport.b clientReport) throws IOException {
        io.sentry.util.l.b(serializer, "ISerializer is required.");
        // The same cachedPayload feeds the header and the item, so the oW serialization runs only
        // on the first read.
        a cachedPayload = new a(new oW(2, serializer, clientReport));
        io.sentry.q header = new io.sentry.q(io.sentry.s.resolve(clientReport), new Qv1(cachedPayload, 1), "application/json", null, null);
        return new bw1(header, new Xv1(0, cachedPayload));
    }

    @NotNull
    public static bw1 b(@NotNull ev0 serializer, @NotNull io.sentry.y session) throws IOException {
        io.sentry.util.l.b(serializer, "ISerializer is required.");
        io.sentry.util.l.b(session, "Session is required.");
        a cachedPayload = new a(new Yv1(serializer, session));
        io.sentry.q header = new io.sentry.q(io.sentry.s.Session, new rL0(1, cachedPayload), "application/json", null, null);
        return new bw1(header, new Wv1(1, cachedPayload));
    }

    // Encodes the map as MessagePack: a fixmap header, str8 keys and bin32 values.
    public static byte[] f(@NotNull LinkedHashMap linkedHashMap) throws IOException {
        try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
            // Size ORed with 0x80 forms the one-byte fixmap header, e.g. two entries give 0x82;
            // this byte holds at most 15 entries.
            byteArrayOutputStream.write((byte) (linkedHashMap.size() | 0x80));
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                byte[] bytes = ((String) entry.getKey()).getBytes(d);
                int length = bytes.length;
                // -39 is 0xD9, the str8 marker, followed by a one-byte length, so each key must
                // fit in 255 UTF-8 bytes; key "ab" becomes D9 02 61 62.
                byteArrayOutputStream.write(-39);
                byteArrayOutputStream.write((byte) length);
                byteArrayOutputStream.write(bytes);
                byte[] value = (byte[]) entry.getValue();
                int valueLength = value.length;
                // -58 is 0xC6, the bin32 marker, followed by a 4-byte big-endian length, e.g. a
                // 3-byte value is preceded by C6 00 00 00 03.
                byteArrayOutputStream.write(-58);
                byteArrayOutputStream.write(ByteBuffer.allocate(4).order(ByteOrder.BIG_ENDIAN).putInt(valueLength).array());
                byteArrayOutputStream.write(value);
            }
            return byteArrayOutputStream.toByteArray();
        }
    }

    public final io.sentry.clientreport.b c(@NotNull ev0 serializer) throws Exception {
        io.sentry.q header = this.a;
        // Only a ClientReport header is deserialized; any other type, or a null header, gives null
        // without reading the bytes.
        if (header != null && header.c == io.sentry.s.ClientReport) {
            try (Reader reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(d()), d))) {
                return serializer.b(reader, io.sentry.clientreport.b.class);
            }
        }
        return null;
    }

    @NotNull
    public final byte[] d() throws Exception {
        // The provider is called only while c is null, so a provider returning null is called
        // again on the next read.
        if (this.c == null) {
            Callable<byte[]> bytesProvider = this.b;
            if (bytesProvider != null) {
                this.c = bytesProvider.call();
            }
        }
        return this.c;
    }

    public final io.sentry.protocol.x e(@NotNull ev0 serializer) throws Exception {
        io.sentry.q header = this.a;
        // Only a Transaction header is deserialized; any other type, or a null header, gives null.
        if (header != null && header.c == io.sentry.s.Transaction) {
            try (Reader reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(d()), d))) {
                return serializer.b(reader, io.sentry.protocol.x.class);
            }
        }
        return null;
    }

    /**
     * Lazy byte cache shared between a header and its item, so both read the same serialized
     * payload.
     */
    public static final class a {
        public byte[] a;
        public final Callable<byte[]> b;

        public a(Callable<byte[]> bytesProvider) {
            this.b = bytesProvider;
        }

        @NotNull
        public final byte[] a() throws Exception {
            if (this.a == null) {
                Callable<byte[]> bytesProvider = this.b;
                if (bytesProvider != null) {
                    this.a = bytesProvider.call();
                }
            }
            byte[] bytes = this.a;
            // A missing provider or a null result yields an empty array rather than null.
            return bytes == null ? new byte[0] : bytes;
        }
    }
}
