/*
 * Recovers plain bytes from a payload that was encrypted and then compressed. The first 16 bytes
 * are the AES/CBC initialization vector, the rest is decrypted with PKCS5 padding, and the result
 * is GZIP-uncompressed. The default constructor creates its own collaborators, and the second lets
 * them be injected. Failures return null instead of throwing.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.coreutils.internal.encryption.AESEncrypter;
import io.appmetrica.analytics.coreutils.internal.io.GZIPCompressor;

import java.util.Arrays;

public final class EncryptedPayloadDecoder {

    public final KeyProvider keyProvider;
    public final GZIPCompressor compressor;

    public EncryptedPayloadDecoder() {
        this(new KeyProvider(), new GZIPCompressor());
    }

    public EncryptedPayloadDecoder(KeyProvider keyProvider, GZIPCompressor compressor) {
        this.keyProvider = keyProvider;
        this.compressor = compressor;
    }

    public byte[] decryptAndDecompress(final byte[] encryptedByteBuffer) {
        // Stays null for an empty buffer or when any step throws.
        byte[] decrypted = null;
        try {
            // The first 16 bytes of the payload are the IV
            byte[] appendedIV = Arrays.copyOfRange(encryptedByteBuffer, 0, 16);
            AESEncrypter encrypter = new AESEncrypter(
                    "AES/CBC/PKCS5Padding",
                    "".getBytes(),
                    appendedIV
            );
            // A zero-length buffer skips decryption entirely and returns null; a null buffer has
            // already failed at copyOfRange and been caught.
            if (encryptedByteBuffer != null && encryptedByteBuffer.length != 0) {
                // Decrypts from offset 16 to the end. For example, a 48-byte payload yields a
                // 32-byte ciphertext after its 16-byte vector.
                byte[] compressed = encrypter.decrypt(
                        encryptedByteBuffer, 16, encryptedByteBuffer.length - 16
                );
                decrypted = compressor.uncompress(compressed);
            }
        } catch (Throwable ignored) { }
        return decrypted;
    }
}
