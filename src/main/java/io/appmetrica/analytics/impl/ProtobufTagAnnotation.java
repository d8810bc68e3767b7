/*
 * Annotation object built in code for the protobuf tag annotation, carrying only a tag. Its
 * equality, hash and text depend on the tag and the default IntEncoding.
 */
package io.appmetrica.analytics.impl;

public final class ProtobufTagAnnotation implements ProtobufAnnotation {

    public final int tag;

    public ProtobufTagAnnotation(int tag) {
        this.tag = tag;
    }

    @Override
    public final Class annotationType() {
        return ProtobufAnnotation.class;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o
            || (o instanceof ProtobufTagAnnotation && tag == ((ProtobufTagAnnotation) o).tag
            && IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT));
    }

    @Override
    public final int hashCode() {
        // Equal tags always give equal hashes, since the encoding part is the same constant for
        // every instance.
        int result = (tag ^ 0xde0d66) + (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
        return result;
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + "intEncoding=" + IntEncoding.DEFAULT + ')';
    }
}
