/*
 * Hashes a string by feeding each char, as two bytes, into a MessageDigest built from the
 * subclass's prototype digest. The digest is cloned when the prototype supports cloning and
 * otherwise created anew from the algorithm name. The result is cut to the configured byte count
 * and wrapped in a BytesHashCode. Each call builds its own single-use hasher, so calls do not
 * share digest state.
 */
package io.appmetrica.analytics.impl;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

public abstract class AbstractStringHasher {
    public final BytesHashCode hashString(String input) {
        int length = input.length();
        // Two bytes per char; this goes negative only if doubling the length overflows int, and
        // that case ends in the IllegalArgumentException at the bottom.
        int expectedInputSize = length + length;
        if (expectedInputSize >= 0) {
            // The subclass must be a MessageDigestHashFunction, or this cast throws
            // ClassCastException.
            MessageDigestHashFunction hashFunction = (MessageDigestHashFunction) this;
            boolean supportsClone = hashFunction.supportsClone;
            int bytes = hashFunction.bytes;
            MessageDigest prototype = hashFunction.prototype;
            MessageDigestHasher hasher = null;
            // Cloning the prototype skips the algorithm lookup; if the clone fails, hasher stays
            // null and the getInstance path below takes over.
            if (supportsClone) {
                try {
                    hasher = new MessageDigestHasher((MessageDigest) prototype.clone(), bytes);
                } catch (CloneNotSupportedException ignored) {
                }
            }
            if (hasher == null) {
                try {
                    hasher = new MessageDigestHasher(MessageDigest.getInstance(prototype.getAlgorithm()), bytes);
                } catch (NoSuchAlgorithmException e) {
                    // The prototype already exists for this algorithm, so a missing algorithm here
                    // is treated as an impossible state.
                    throw new AssertionError(e);
                }
            }
            for (int index = 0; index < input.length(); index++) {
                ByteBuffer scratch = hasher.scratch;
                // putChar writes two bytes at the buffer position; the finally clear resets the
                // position to 0, so each char overwrites bytes 0 and 1 before those two bytes are
                // fed to the digest.
                scratch.putChar(input.charAt(index));
                try {
                    byte[] array = scratch.array();
                    if (hasher.done) {
                        throw new IllegalStateException("Cannot re-use a Hasher after calling hash() on it");
                    }
                    hasher.digest.update(array, 0, 2);
                } finally {
                    scratch.clear();
                }
            }
            MessageDigest digest = hasher.digest;
            if (hasher.done) {
                throw new IllegalStateException("Cannot re-use a Hasher after calling hash() on it");
            }
            // Marked done before digesting, so any later use of this hasher hits the
            // IllegalStateException checks.
            hasher.done = true;
            int digestLength = digest.getDigestLength();
            int hashBytes = hasher.bytes;
            // The full digest is kept when the byte count equals its length; otherwise it is cut,
            // e.g. a 32-byte digest with bytes = 8 keeps the first 8.
            return hashBytes == digestLength ? new BytesHashCode(digest.digest()) : new BytesHashCode(Arrays.copyOf(digest.digest(), hashBytes));
        }
        throw new IllegalArgumentException(MessageFormatter.lenientFormat("expectedInputSize must be >= 0 but was %s", expectedInputSize));
    }
}
