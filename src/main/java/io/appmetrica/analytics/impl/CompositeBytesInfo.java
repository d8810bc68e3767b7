/*
 * Holds a fixed count of truncated bytes and builds such a holder by adding up the counts of
 * several BytesInfo values, so one object can report the total loss of many parts.
 */
package io.appmetrica.analytics.impl;

public class CompositeBytesInfo implements BytesInfo {

    public final int bytesTruncated;

    public CompositeBytesInfo(int bytesTruncated) {
        this.bytesTruncated = bytesTruncated;
    }

    /**
     * Takes the sum once, so later changes in the inputs do not change the returned object.
     */
    public static BytesInfo combine(BytesInfo... bytesTruncatedInfo) {
        int bytesTruncated = sumBytesTruncated(bytesTruncatedInfo);
        return new CompositeBytesInfo(bytesTruncated);
    }

    /**
     * Null entries are skipped and an empty array gives 0; for inputs reporting 3, null and 5 the
     * result is 8, and a sum past Integer.MAX_VALUE wraps negative.
     */
    public static int sumBytesTruncated(BytesInfo... bytesTruncatedInfo) {
        int sum = 0;
        for (BytesInfo current : bytesTruncatedInfo) {
            if (current != null) {
                sum = sum + current.getBytesTruncated();
            }
        }
        return sum;
    }

    @Override
    public final int getBytesTruncated() {
        return this.bytesTruncated;
    }

    @Override
    public String toString() {
        StringBuilder insight = new StringBuilder("BytesTruncatedInfo{bytesTruncated=");
        // The platform helper appends the count and the closing brace, giving for example
        // BytesTruncatedInfo{bytesTruncated=8}.
        return PlatformAdapter.appendAndGet(insight, this.bytesTruncated, '}');
    }
}
