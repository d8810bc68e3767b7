/*
 * Immutable audio packet record holding a size in bytes and a timestamp in nanoseconds. It
 * compares with any AudioInput.Packet by those two values.
 */
package io.appmetrica.analytics.impl;

public final class PacketInfo extends AudioInput.Packet {
    public final int sizeInBytes;
    public final long timestampNs;

    public PacketInfo(int i, long j) {
        this.sizeInBytes = i;
        this.timestampNs = j;
    }

    @Override // io.appmetrica.analytics.impl.AudioInput.Packet
    public final int getSizeInBytes() {
        return this.sizeInBytes;
    }

    @Override // io.appmetrica.analytics.impl.AudioInput.Packet
    public final long getTimestampNs() {
        return this.timestampNs;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any Packet implementation with equal getter values counts as equal. This matches
        // hashCode, which uses only the same two values.
        if (obj instanceof AudioInput.Packet) {
            AudioInput.Packet other = (AudioInput.Packet) obj;
            if (this.sizeInBytes == other.getSizeInBytes() && this.timestampNs == other.getTimestampNs()) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        long j = this.timestampNs;
        // The long timestamp is folded by XORing its high and low halves, so a timestampNs of
        // 4294967297 adds 0 to the hash.
        return ((this.sizeInBytes ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)));
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("PacketInfo{sizeInBytes=").append(this.sizeInBytes).append(", timestampNs=");
        return StringBuilderHelper.appendAndClose(this.timestampNs, "}", builder);
    }
}
