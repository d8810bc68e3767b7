/*
 * Immutable value that pairs a packet with a JPEG quality and implements ImageProcessingNode.In.
 * Because the constructor rejects a null packet, equals, hashCode and toString can use the packet
 * without null checks.
 */
package io.appmetrica.analytics.impl;

public final class PhotoInput extends ImageProcessingNode.In {

    public final Packet<androidx.camera.core.d> packet;
    public final int jpegQuality;

    public PhotoInput(
            final Packet<androidx.camera.core.d> packet,
            final int jpegQuality)
    {
        if (packet == null) {
            throw new NullPointerException("Null packet");
        } else {
            this.packet = packet;
            this.jpegQuality = jpegQuality;
        }
    }

    @Override
    public final int getJpegQuality()
    {
        return this.jpegQuality;
    }

    @Override
    public final Packet<androidx.camera.core.d> getPacket()
    {
        return this.packet;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this) {
            return true;
        }
        else if (o instanceof ImageProcessingNode.In) {
            ImageProcessingNode.In that = (ImageProcessingNode.In) o;
            // Compares against any In implementation through its getters, not only PhotoInput
            // instances.
            return this.packet.equals(that.getPacket()) && this.jpegQuality == that.getJpegQuality();
        }
        else {
            return false;
        }
    }

    @Override
    public final int hashCode()
    {
        // Computes (packetHash ^ 1000003) * 1000003 ^ quality in int arithmetic with overflow
        // wrapping, so equal packet and quality always give equal hashes.
        return (this.packet.hashCode() ^ 1000003) * 1000003 ^ this.jpegQuality;
    }

    @Override
    public final String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("In{packet=").append(this.packet).append(", jpegQuality=")
                .append(this.jpegQuality).append("}");
        return sb.toString();
    }
}
