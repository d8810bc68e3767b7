/*
 * Writes a span of bytes into a BitBuffer as raw 8-bit values behind 5-bit headers. The span
 * starts at start in the passed array and runs for byteCount bytes, and the segment is chained
 * after another EncodingToken.
 */
package io.appmetrica.analytics.impl;

public final class ByteRangeSegment extends EncodingToken {
    public final int start;
    public final int byteCount;

    public ByteRangeSegment(EncodingToken token, int i, int i2) {
        super(token);
        this.start = i;
        this.byteCount = i2;
    }

    @Override // io.appmetrica.analytics.impl.EncodingToken
    public final void appendTo(BitBuffer bitBuffer, byte[] bArr) {
        // For 40 bytes the headers are 31 and 31, then 31 bytes, then headers 31 and 9, then the
        // last 9 bytes. For 100 bytes the headers are 31 and 69 in 16 bits, with no second header.
        // For 0 bytes nothing is written.
        int i = 0;
        while (true) {
            int i2 = this.byteCount;
            if (i >= i2) {
                return;
            }
            // escape code 31 followed by the run length, repeated after 31 bytes for runs of up to 62 bytes
            if (i == 0 || (i == 31 && i2 <= 62)) {
                bitBuffer.appendBits(31, 5);
                if (i2 > 62) {
                    bitBuffer.appendBits(i2 - 31, 16);
                } else if (i == 0) {
                    bitBuffer.appendBits(Math.min(i2, 31), 5);
                } else {
                    bitBuffer.appendBits(i2 - 31, 5);
                }
            }
            bitBuffer.appendBits(bArr[this.start + i], 8);
            i++;
        }
    }

    public final String toString() {
        int i = this.start;
        return "<" + i + "::" + ((this.byteCount + i) - 1) + ">";
    }
}
