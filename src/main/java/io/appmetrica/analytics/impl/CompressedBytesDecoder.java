/*
 * Turns EncodedData into plain bytes by Base64-decoding and gunzipping its value, then passing the
 * result to the decrypter registered for its type in the EncryptionProviders map.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.coreutils.internal.io.Base64Utils;

public final class CompressedBytesDecoder implements Encoder {

    public final EncryptionProviders transformer;

    public CompressedBytesDecoder() {
        this(new EncryptionProviders());
    }

    public CompressedBytesDecoder(final EncryptionProviders transformer) {
        this.transformer = transformer;
    }

    @NonNull
    @Override
    public final byte[] encode(@NonNull EncodedData data, @NonNull PolicyConfig policyConfig) {
        // Starts empty, so a failed decompression still reaches the decrypter with zero bytes
        // instead of aborting.
        byte[] byteData = new byte[0];

        try {
            byteData = Base64Utils.decompressBase64GzipAsBytes(data.value);
        } catch (Throwable throwable) {
            // do nothing
        }

        // The type must have a registered entry; it is cast straight to Decrypter and used on the
        // next line.
        final Decrypter decrypter = (Decrypter) transformer.encrypters.get(data.type);
        final byte[] decryptedData = decrypter.decrypt(byteData);
        // A null decrypt result becomes an empty array, keeping the @NonNull contract.
        return decryptedData == null ? new byte[0] : decryptedData;
    }

    @NonNull
    public final EncryptionProviders getTransformer() {
        return transformer;
    }
}
