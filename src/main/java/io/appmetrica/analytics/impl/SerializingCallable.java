/*
 * Serializes a payload to a byte array when called, writing through a buffered writer over a byte
 * array stream with the charset in SentryEnvelopeHolder.UTF_8.
 */
package io.appmetrica.analytics.impl;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.concurrent.Callable;

public final class SerializingCallable implements Callable {
    public final EnvelopeSerializer serializer;
    public final io.sentry.y payload;

    public SerializingCallable(EnvelopeSerializer serializer, io.sentry.y payload) {
        this.serializer = serializer;
        this.payload = payload;
    }

    public final Object call() throws IOException {
        EnvelopeSerializer serializer = this.serializer;
        io.sentry.y payload = this.payload;
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            try {
                BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, SentryEnvelopeHolder.UTF_8));
                try {
                    serializer.serialize(payload, bufferedWriter);
                    byte[] byteArray = outputStream.toByteArray();
                    bufferedWriter.close();
                    outputStream.close();
                    return byteArray;
                } catch (Throwable writeError) {
                    // On failure the writer is closed and any close error is attached to the
                    // original as suppressed, so the first error is the one thrown.
                    try {
                        bufferedWriter.close();
                    } catch (Throwable closeError) {
                        writeError.addSuppressed(closeError);
                    }
                    throw writeError;
                }
            } catch (Throwable streamError) {
                // The outer layer does the same for the byte stream, and errors rethrown by the
                // inner layer pass through here as well, so the stream is closed on every failure
                // path.
                try {
                    outputStream.close();
                } catch (Throwable closeError) {
                    streamError.addSuppressed(closeError);
                }
                throw streamError;
            }
        } catch (IOException e) {
            throw e;
        }
    }
}
