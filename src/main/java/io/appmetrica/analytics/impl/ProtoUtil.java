/*
 * Gathers protobuf helpers: shared charset and empty byte array constants, a null check, a long
 * hash, a same-type message merge, and small interfaces for initialization checks, numbered values
 * and lists that can be frozen.
 */
package io.appmetrica.analytics.impl;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

public final class ProtoUtil {
    public static final Charset DEFAULT_CHARSET = Charset.forName("UTF-8");

    static {
        Charset.forName("ISO-8859-1");
    }

    public static final byte[] EMPTY_BYTE_ARRAY;

    static {
        byte[] empty = new byte[0];
        EMPTY_BYTE_ARRAY = empty;
        ByteBuffer.wrap(empty);
        CodedInput.create(empty, 0, 0, false);
    }

    public static void checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }

    public static int hashLong(long value) {
        // Folds the high 32 bits into the low ones, as Long.hashCode does; for 0x100000001 the two
        // halves cancel in the low word and the result is 0.
        return (int) (value ^ (value >>> 32));
    }

    public static LiteMessage mergeFrom2(Object destination, Object source) {
        LiteMessage.Builder builder = ((LiteMessageContract) destination).toBuilder();
        LiteMessageContract sourceMessage = (LiteMessageContract) source;
        // The source must be an instance of the class of the destination's default instance, or an
        // IllegalArgumentException is thrown; on a match the source is merged into the builder's
        // instance and buildPartial returns the result.
        if (builder.defaultInstance.getClass().isInstance(sourceMessage)) {
            LiteMessage message = (LiteMessage) (AbstractLiteMessage) sourceMessage;
            builder.copyOnWrite();
            LiteMessage.Builder.mergeInto(builder.instance, message);
            return builder.buildPartial();
        }
        throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
    }

    public interface Initializable {
        boolean isInitialized();
    }

    public interface Numbered {
        int getNumber();
    }

    public interface ProtoList<E> extends List<E>, RandomAccess {
        boolean isMutable();

        void makeImmutable();

        ProtoList<E> mutableCopyWithCapacity(int capacity);
    }
}
