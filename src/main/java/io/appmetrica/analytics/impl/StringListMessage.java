/*
 * A protobuf nano message with an optional string in field 1 and a repeated string in field 2.
 * clear resets both to empty and marks the cached size unknown. computeSerializedSize, writeTo and
 * mergeFrom must agree on this layout, and both size and write skip empty text and null array
 * entries. mergeFrom appends repeated values to any existing array instead of replacing it, and
 * each parseFrom starts from a freshly cleared instance.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.protobuf.nano.CodedInputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.CodedOutputByteBufferNano;
import io.appmetrica.analytics.protobuf.nano.InternalNano;
import io.appmetrica.analytics.protobuf.nano.InvalidProtocolBufferNanoException;
import io.appmetrica.analytics.protobuf.nano.MessageNano;
import io.appmetrica.analytics.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class StringListMessage extends MessageNano
{
    /**
     * A shared zero-length array, created once with double-checked locking on the library's
     * lazy-init lock. It is volatile so the unlocked first check sees a fully published array.
     */
    public static volatile StringListMessage[] emptyArrayCache;
    public String   text;
    public String[] values;

    public StringListMessage()
    {
        // Starts from the cleared state, so text and values are non-null after construction.
        clear();
    }

    public static StringListMessage[] emptyArray()
    {
        if (emptyArrayCache == null)
        {
            synchronized (InternalNano.LAZY_INIT_LOCK)
            {
                if (emptyArrayCache == null)
                {
                    emptyArrayCache = new StringListMessage[0];
                }
            }
        }
        return emptyArrayCache;
    }

    public final StringListMessage clear()
    {
        text = "";
        values = WireFormatNano.EMPTY_STRING_ARRAY;
        // -1 marks the cached size as not yet computed.
        cachedSize = -1;
        return this;
    }

    @Override
    public final int computeSerializedSize()
    {
        int i = super.computeSerializedSize();
        // Empty text counts as absent and adds no bytes, which matches writeTo.
        if (!text.equals(""))
        {
            i += CodedOutputByteBufferNano.computeStringSize(1, text);
        }
        int j = i;
        if (values != null)
        {
            j = i;
            if (values.length > 0)
            {
                // i accumulates the payload bytes of non-null entries and i1 counts them. For
                // example, values {"ab", null, "c"} give 3 + 2 payload bytes plus 2 tag bytes, 7
                // in all.
                int k = 0;
                int i1 = 0;
                String as[];
                int l;
                int j1;
                String s;
                do
                {
                    as = values;
                    // each non-null entry also carries a one-byte tag for field 2
                    j = i + i1;
                    if (k >= as.length)
                    {
                        break;
                    }
                    s = as[k];
                    j1 = i1;
                    l = i;
                    if (s != null)
                    {
                        j1 = i1 + 1;
                        l = i + CodedOutputByteBufferNano.computeStringSizeNoTag(s);
                    }
                    k++;
                    i = l;
                    i1 = j1;
                } while (true);
            }
        }
        return j;
    }

    @Override
    public final void writeTo(CodedOutputByteBufferNano codedoutputbytebuffernano)
        throws IOException
    {
        if (!text.equals(""))
        {
            codedoutputbytebuffernano.writeString(1, text);
        }
        if (values != null && values.length > 0)
        {
            for (int i = 0; i < values.length; i++)
            {
                String s = values[i];
                // Null entries are skipped, which is why computeSerializedSize counts only
                // non-null ones.
                if (s != null)
                {
                    codedoutputbytebuffernano.writeString(2, s);
                }
            }

        }
        super.writeTo(codedoutputbytebuffernano);
    }

    @Override
    public final StringListMessage mergeFrom(CodedInputByteBufferNano codedinputbytebuffernano)
        throws IOException
    {
        while (true)
        {
            // Tag 0 means the end of input.
            int i = codedinputbytebuffernano.readTag();
            if (i == 0)
            {
                return this;
            }
            // 10 is field 1 with the length-delimited wire type: (1 << 3) | 2.
            if (i == 10)
            {
                text = codedinputbytebuffernano.readString();
                continue;
            }
            // 18 is field 2 with the length-delimited wire type: (2 << 3) | 2.
            if (i == 18)
            {
                // Counts the run of consecutive field-2 tags ahead, so the array grows only once
                // for the whole run.
                int k = WireFormatNano.getRepeatedFieldArrayLength(codedinputbytebuffernano, 18);
                Object obj = values;
                if (obj == null)
                {
                    i = 0;
                } else
                {
                    i = ((String []) (obj)).length;
                }
                // The new array holds the old values followed by k new ones. For example, 2
                // existing values plus 3 read give length 5.
                String as[] = new String[k + i];
                if (i != 0)
                {
                    System.arraycopy(obj, 0, as, 0, i);
                }
                // Each string except the last is followed by reading the next field-2 tag. The
                // last is read without one, so the outer loop reads the following tag.
                for (; i < as.length - 1; i++)
                {
                    as[i] = codedinputbytebuffernano.readString();
                    codedinputbytebuffernano.readTag();
                }

                as[i] = codedinputbytebuffernano.readString();
                values = as;
                continue;
            }
            // Unknown fields are skipped. A false result ends the merge and returns the message as
            // read so far.
            if (!WireFormatNano.parseUnknownField(codedinputbytebuffernano, i))
            {
                return this;
            }
        }
    }

    public static StringListMessage parseFrom(CodedInputByteBufferNano codedinputbytebuffernano)
        throws IOException
    {
        return (new StringListMessage()).mergeFrom(codedinputbytebuffernano);
    }

    public static StringListMessage parseFrom(byte abyte0[])
        throws InvalidProtocolBufferNanoException
    {
        // The byte-array form goes through MessageNano.mergeFrom, which reports malformed data as
        // InvalidProtocolBufferNanoException.
        return MessageNano.mergeFrom(new StringListMessage(), abyte0);
    }
}
