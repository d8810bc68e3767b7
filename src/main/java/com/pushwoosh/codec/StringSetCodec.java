/*
 * Turns a set of strings into one byte array and back. encodeStringSet converts each string to
 * bytes, prefixes the byte count, and joins the pieces behind the tag. readStringSet walks the
 * buffer one piece at a time until its end. The two private helpers convert the four-byte length
 * in opposite directions and must use the same byte order.
 */
package com.pushwoosh.codec;

import io.appmetrica.analytics.impl.Nd0;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

// Layout: one tag byte (-1), then per string a 4-byte big-endian length followed by its bytes.
public final class StringSetCodec {
    /**
     * Expects exactly the four length bytes, most significant first; e.g. 0,0,1,4 gives 256 + 4 =
     * 260.
     */
    private int readLength(byte[] byteArray) {
        return (byteArray[3] & 255) + ((byteArray[2] & 255) << 8) + ((byteArray[1] & 255) << 16) + (byteArray[0] << 24);
    }

    public boolean isTag(byte type) {
        return type == -1;
    }

    public Set readStringSet(byte[] bytes) {
        if (bytes[0] == -1) {
            Set stringSet = new HashSet();

            int len;
            // Each step skips the four length bytes plus the string body, so a buffer holding only
            // the tag yields an empty set.
            for (int iterator = 1; iterator < bytes.length; iterator += 4 + len) {
                byte[] sizeBytes = new byte[4];
                System.arraycopy(bytes, iterator, sizeBytes, 0, 4);
                len = this.readLength(sizeBytes);
                byte[] stringBytes = new byte[len];

                for (int i = 0; i < len; ++i) {
                    stringBytes[i] = bytes[iterator + i + 4];
                }

                // Uses the platform default charset, as getBytes does in encodeStringSet; equal
                // strings collapse into one set entry.
                stringSet.add(new String(stringBytes));
            }

            return Collections.unmodifiableSet(stringSet);
        } else {
            // Any first byte other than the tag is rejected with a ClassCastException whose
            // message includes that byte.
            throw new ClassCastException(Nd0.i(bytes[0], "Set<String> cannot be deserialized in '", "' flag type"));
        }
    }

    private byte[] lengthToBytes(int length) {
        return new byte[]{(byte) (length >>> 24 & 255), (byte) (length >>> 16 & 255), (byte) (length >>> 8 & 255), (byte) (length & 255)};
    }

    public byte[] encodeStringSet(Set set) {
        int size = set.size();
        byte[][] encodedArray = new byte[size][];
        Iterator it = set.iterator();
        // Starts at 1 to leave room for the tag byte; pieces are encoded first so the result array
        // can be sized once.
        int totalLength = 1;
        int i = 0;

        while (it.hasNext()) {
            String t = (String) it.next();
            byte[] bytes = t.getBytes();
            byte[] length = this.lengthToBytes(bytes.length);
            byte[] encoded = new byte[bytes.length + length.length];
            System.arraycopy(length, 0, encoded, 0, length.length);
            System.arraycopy(bytes, 0, encoded, 0 + length.length, bytes.length);
            encodedArray[i] = encoded;
            totalLength += encoded.length;
            ++i;
        }

        byte[] result = new byte[totalLength];
        result[0] = -1;
        int iterator = 1;

        for (i = 0; i < size; ++i) {
            byte[] byteArr = encodedArray[i];
            System.arraycopy(byteArr, 0, result, iterator, byteArr.length);
            iterator += byteArr.length;
        }

        return result;
    }
}
