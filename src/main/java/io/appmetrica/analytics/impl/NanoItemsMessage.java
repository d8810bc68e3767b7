/*
 * Nano protobuf message holding a repeated NanoItem field 1 and a bool field 2. The constructor
 * calls clear, so items starts as NanoItem's empty array and enabled as false.
 * computeSerializedSize and writeTo walk the items in the same order and skip null entries, and
 * both emit the bool even when false. mergeFrom reads tags until input ends and appends items to
 * any already present; both parseFrom overloads run it on a new message.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.protobuf.nano.CodedInputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.CodedOutputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.InternalNano;
import io.appmetrica.analytics.protobuf.nano.InvalidProtocolBufferNanoException;
import io.appmetrica.analytics.protobuf.nano.MessageNano;
import io.appmetrica.analytics.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class NanoItemsMessage extends MessageNano {

    /**
     * Tags below are field number × 8 + wire type: field 1 length-delimited gives 10, field 2
     * varint gives 16.
     */
    public static final int ITEMS_FIELD_NUMBER = 1;
    public static final int ENABLED_FIELD_NUMBER = 2;
    public static final int EXTRA_FIELD_NUMBER = 3;

    /**
     * Created lazily under InternalNano.LAZY_INIT_LOCK; the inner null check stops racing threads
     * from each assigning, and volatile publishes the array to unlocked readers.
     */
    public static volatile NanoItemsMessage[] cachedEmptyArray;

    public NanoItem[] items;
    public boolean enabled;

    public static NanoItemsMessage[] emptyArray() {
        if (NanoItemsMessage.cachedEmptyArray == null) {
            Object lock;
            lock = InternalNano.LAZY_INIT_LOCK;
            synchronized (lock) {
                if (NanoItemsMessage.cachedEmptyArray == null) {
                    NanoItemsMessage.cachedEmptyArray = new NanoItemsMessage[0];
                }
            }
        }

        return NanoItemsMessage.cachedEmptyArray;
    }

    public NanoItemsMessage() {
        clear();
    }

    @Override
    public final int computeSerializedSize() {
        // Adds tag, length prefix and body for each non-null item to the superclass size, then the
        // bool field always.
        int computeSerializedSize = super.computeSerializedSize();

        NanoItem[] items = this.items;
        if (items != null && items.length > 0) {
            int i;

            for (i = 0; true; i++) {
                NanoItem[] current = this.items;
                if (i >= current.length) {
                    break;
                }

                NanoItem item = current[i];
                if (item != null) {
                    computeSerializedSize = CodedOutputByteBufferNano.computeMessageSize(1, item) + computeSerializedSize;
                }
            }
        }

        return computeSerializedSize + CodedOutputByteBufferNano.computeBoolSize(2, this.enabled);
    }

    public final NanoItemsMessage clear() {
        this.items = NanoItem.emptyArray();
        this.enabled = false;
        // -1 marks the cached serialized size as not yet computed.
        this.cachedSize = -1;
        return this;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano output) throws IOException {
        if (this.items != null && this.items.length > 0) {
            int i;

            for (i = 0; true; i++) {
                NanoItem[] current = this.items;
                if (i >= current.length) {
                    break;
                }

                NanoItem item = current[i];
                if (item != null) {
                    output.writeMessage(1, item);
                }
            }
        }

        output.writeBool(2, this.enabled);
        // Items, then the bool, then the superclass output; computeSerializedSize counts the same
        // fields, so its result matches the bytes written.
        super.writeTo(output);
    }

    @Override
    public final NanoItemsMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int tag;
        while (true) {
            tag = input.readTag();
            // Tag 0 means the input is exhausted.
            if (tag == 0) {
                break;
            }

            if (tag == 10) {
                // Counts the tag-10 entries that follow back to back, so the array grows once per
                // run; 2 existing items and a run of 3 give 5 slots.
                int length = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                NanoItem[] items = this.items;
                int i = items == null ? 0 : items.length;

                NanoItem[] newItems = new NanoItem[length + i];
                if (i != 0) {
                    System.arraycopy(items, 0, newItems, 0, i);
                }

                // Every entry but the last reads its message and then consumes the next tag 10;
                // the last skips readTag so the outer loop reads the tag after the run.
                while (i < newItems.length - 1) {
                    newItems[i] = new NanoItem();
                    input.readMessage(newItems[i]);
                    input.readTag();
                    ++i;
                }

                newItems[i] = new NanoItem();
                input.readMessage(newItems[i]);
                this.items = newItems;
                continue;
            } else if (tag == 16) {
                // A later occurrence overwrites an earlier one, whereas items accumulate.
                this.enabled = input.readBool();
                continue;

            } else if (!WireFormatNano.parseUnknownField(input, tag)) {
                // Unknown fields are skipped; a false return stops parsing and keeps what was
                // read.
                break;
            }
        }

        return this;
    }

    public static NanoItemsMessage parseFrom(CodedInputByteBufferNano data) throws IOException {
        return new NanoItemsMessage().mergeFrom(data);
    }

    public static NanoItemsMessage parseFrom(byte[] data) throws InvalidProtocolBufferNanoException {
        // MessageNano.mergeFrom reports malformed bytes as InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new NanoItemsMessage(), data);
    }
}
