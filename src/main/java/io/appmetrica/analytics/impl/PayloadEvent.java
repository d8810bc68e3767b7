/*
 * Event carrying a payload, a priority and optional product data, with no code. It defines value
 * equality against any TransportEvent.
 */
package io.appmetrica.analytics.impl;

public final class PayloadEvent<T> extends TransportEvent<T> {
    public final T payload;
    public final Priority priority;
    public final ProductDataImpl productData;

    public PayloadEvent(Object payload, Priority priority, ProductDataImpl productData) {
        // Payload is required; priority and product data are stored as given.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = (T) payload;
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public final Integer code() {
        return null;
    }

    @Override
    public final T payloadValue() {
        return (T) this.payload;
    }

    @Override
    public final Priority priorityValue() {
        return this.priority;
    }

    @Override
    public final ProductData productDataValue() {
        return this.productData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TransportEvent) {
            TransportEvent other = (TransportEvent) obj;
            // Matches only when the other event has no code and its payload and priority are
            // equal; product data must then be equal, or both absent.
            if (other.code() == null && this.payload.equals(other.payloadValue()) && this.priority.equals(other.priorityValue())) {
                ProductDataImpl data = this.productData;
                if (data == null) {
                    if (other.productDataValue() == null) {
                        return true;
                    }
                } else if (data.equals(other.productDataValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is XOR-folded into the running hash and multiplied by 1000003. Absent product
        // data adds 0, so events differing only by a null versus a zero-hash product data share a
        // hash.
        int hash = ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * 1000003;
        ProductDataImpl data = this.productData;
        return (hash ^ (data == null ? 0 : data.hashCode())) * 1000003;
    }

    @Override
    public final String toString() {
        // The event context is always printed as null.
        return "Event{code=" + this.code() + ", payload=" + this.payloadValue() + ", priority=" + this.priorityValue() + ", productData=" + this.productDataValue() + ", eventContext=" + ((Object) null) + "}";
    }
}
