/*
 * Abstract message base with a nested builder that routes the generic mergeFrom into a typed
 * mergeFromStream for subclasses to implement. The builder also has a stream wrapper that caps how
 * many bytes can be read from a ByteArrayInputStream.
 */
package io.appmetrica.analytics.impl;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public abstract class MessageBase implements Vehicle {

    /**
     * BuilderType is the concrete builder, so mergeFromStream can return it for chaining without
     * casts.
     */
    public static abstract class MessageBuilder<BuilderType extends MessageBase.MessageBuilder>
        implements Vehicle.Builder {

        @Override
        public Vehicle.Builder mergeFrom(final CodedStream input, final NameResolver extensionRegistry)
                throws IOException {
            return mergeFromStream(input, extensionRegistry);
        }

        public abstract BuilderType mergeFromStream(
                final CodedStream input, final NameResolver extensionRegistry) throws IOException;

        /** Stream that reads at most a fixed number of bytes from the wrapped input. */
        public static final class LimitedInputStream extends FilterInputStream {
            /**
             * Bytes still allowed. Every read and skip lowers it, and at zero or below, reads
             * report end of stream.
             */
            public int remaining;

            public LimitedInputStream(final ByteArrayInputStream in, final int remaining) {
                super(in);
                this.remaining = remaining;
            }

            @Override
            public final int available() throws IOException {
                // Never reports more than the cap; for example, 100 buffered bytes with remaining
                // 10 gives 10.
                return Math.min(super.available(), remaining);
            }

            @Override
            public final int read() throws IOException {
                // Returns -1 once the cap is used up, even if the wrapped stream still has data.
                if (remaining <= 0) {
                    return -1;
                }
                final int result = super.read();
                // A -1 from the wrapped stream marks its end, so the count is left unchanged.
                if (result >= 0) {
                    --remaining;
                }
                return result;
            }

            @Override
            public final long skip(final long n) throws IOException {
                // The skip is clamped to the cap: n of 50 with remaining 20 skips at most 20
                // bytes.
                final long result = super.skip(Math.min(n, remaining));
                if (result >= 0) {  // Ignore a negative skip.
                    remaining -= result;
                }
                return result;
            }

            @Override
            public final int read(final byte[] b, final int off, int len) throws IOException {
                if (remaining <= 0) {
                    return -1;
                }
                // The request shrinks to the cap: len 64 with remaining 10 reads at most 10 bytes,
                // so remaining never drops below 0.
                len = Math.min(len, remaining);
                final int result = super.read(b, off, len);
                if (result >= 0) {
                    remaining -= result;
                }
                return result;
            }
        }
    }
}
