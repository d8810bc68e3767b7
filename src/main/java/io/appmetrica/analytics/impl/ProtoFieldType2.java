/*
 * Kinds of protobuf field, each paired with the default value used when that field is absent. ENUM
 * and MESSAGE have a null default.
 */
package io.appmetrica.analytics.impl;

import java.io.Serializable;

public enum ProtoFieldType2 {
    INT(0),
    LONG(0L),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ProtoByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);
    
    public final Serializable defaultValue;

    ProtoFieldType2(Serializable serializable) {
        this.defaultValue = serializable;
    }
}
