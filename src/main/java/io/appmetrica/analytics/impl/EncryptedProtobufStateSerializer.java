/*
 * Passes a protobuf state serializer and an AES encrypter to the EncryptingStateSerializer base
 * and adds no behaviour of its own. The protobuf serializer is cast to StateSerializer so that the
 * base constructor accepts it.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.coreapi.internal.data.ProtobufStateSerializer;
import io.appmetrica.analytics.coreapi.internal.data.StateSerializer;
import io.appmetrica.analytics.coreutils.internal.encryption.AESEncrypter;
import io.appmetrica.analytics.protobuf.nano.MessageNano;

public final class EncryptedProtobufStateSerializer extends EncryptingStateSerializer implements ProtobufStateSerializer {
    public EncryptedProtobufStateSerializer(@NonNull ProtobufStateSerializer<MessageNano> protobufStateSerializer, @NonNull AESEncrypter aesEncrypter) {
        super((StateSerializer) protobufStateSerializer, aesEncrypter);
    }
}
