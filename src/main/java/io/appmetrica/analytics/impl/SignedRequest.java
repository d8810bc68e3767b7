/*
 * Request source wrapper that adds a signature parameter. It formats the wrapped request's
 * parameters, inserts the salt, digests the result and hex-encodes the digest, then returns a copy
 * that carries the signature and uses a QueryEncoder formatter.
 */
package io.appmetrica.analytics.impl;

import java.security.MessageDigest;
import java.util.Map;

public final class SignedRequest extends RequestSourceWrapper {

    public final String salt;

    public SignedRequest(final RequestSource initialParameters, String salt) {
        super(initialParameters);
        this.salt = salt;
    }

    @Override
    public final PreparedRequest<String> prepare(final String path, final Map<String, Object> additionalParameters) {
        final PreparedRequest builder = source.prepare(path, additionalParameters);

        // The formatted parameters serve as the format pattern that receives the salt.
        final String query = String.format(
            (builder.formatter = new QueryFormatter()).format(builder.params),
            salt
        );
        String signature = "";
        try {
            final MessageDigest messageDigest = MessageDigest.getInstance("");
            messageDigest.update(query.getBytes());
            final byte[] digest = messageDigest.digest();
            final StringBuilder hexString = new StringBuilder();
            int offset = 1;
            int skip = 3;
            for (final byte b : digest) {
                // Adding 0x100 forces a three-digit hex string, and substring(1, 3) keeps its last
                // two digits. For byte 0x0A that gives 0x10A, then "10a", then "0a", so each byte
                // yields exactly two characters.
                hexString.append(Integer.toHexString(0x0100 + (b & 0x00FF)).substring(offset, skip));
            }
            signature = hexString.toString();
        } catch (Exception exception) {
            // if exception - empty signature is ok
        }
        // The copy is made after the QueryFormatter was assigned to builder, so builder keeps that
        // formatter while the copy switches to QueryEncoder.
        final PreparedRequest signed = new CopiedRequest(builder);
        signed.params.put("signature", signature);
        signed.formatter = new QueryEncoder();
        return signed;
    }
}
