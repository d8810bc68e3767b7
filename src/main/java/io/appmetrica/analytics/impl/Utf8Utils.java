/*
 * UTF-8 helpers for Java strings and byte arrays. They compute a string's encoded length, write
 * its encoding into a slice of an array, pack the bytes of a cut-off sequence into an int, and
 * pass partial well-formedness checks on to a checker. Length and encoding both reject lone
 * surrogates with UnpairedSurrogateException, so encodedLength can size a buffer that
 * encodeUtf8Into then fills.
 */
package io.appmetrica.analytics.impl;

public final class Utf8Utils {
    public static final DefaultCameraConfig utf8Helper;

    static {
        if (PlatformFlags.isAndroid && PlatformFlags.hasUnsafe) {
            int value = PlatformProbe.value;
        }
        utf8Helper = new DefaultCameraConfig();
    }

    /**
     * Packs the byte just before start and up to two bytes from start to limit into one int, or
     * returns -1 when they fail the range checks. The method needs start of at least 1 and at most
     * two bytes in range, else it throws AssertionError. The bytes are signed: -12 is 0xF4 and -65
     * is 0xBF, so the lead must lie in 0x80..0xF4 and each following byte in 0x80..0xBF.
     */
    public static int decodePartialSequence(int start, int limit, byte[] bytes) {
        int remaining = limit - start;
        byte b = bytes[start - 1];
        if (remaining != 0) {
            if (remaining != 1) {
                if (remaining != 2) {
                    throw new AssertionError();
                }
                byte b2 = bytes[start];
                byte b3 = bytes[start + 1];
                if (b <= -12 && b2 <= -65 && b3 <= -65) {
                    return (b3 << 16) ^ ((b2 << 8) ^ b);
                }
            } else {
                byte b2 = bytes[start];
                if (b <= -12 && b2 <= -65) {
                    return (b2 << 8) ^ b;
                }
            }
        } else if (b <= -12) {
            return b;
        }
        return -1;
    }

    /**
     * Writes str into bytes from offset, using at most length bytes, and returns the index just
     * past the last byte written. It throws ArrayIndexOutOfBoundsException when the slice runs out
     * and UnpairedSurrogateException for a lone surrogate.
     */
    public static int encodeUtf8Into(String str, byte[] bytes, int offset, int length) {
        int strLength = str.length();
        int i = 0;
        int limit;
        // ASCII prefix is copied directly
        while (true) {
            limit = offset + length;
            if (i >= strLength) {
                break;
            }
            int index = i + offset;
            if (index >= limit) {
                break;
            }
            char c = str.charAt(i);
            if (c >= '\u0080') {
                break;
            }
            bytes[index] = (byte) c;
            i++;
        }
        int pos;
        if (i == strLength) {
            // Every character was ASCII, so the end is offset plus the string length.
            pos = offset + strLength;
        } else {
            pos = offset + i;
            for (; i < strLength; i++) {
                char c = str.charAt(i);
                if (c < '\u0080' && pos < limit) {
                    bytes[pos] = (byte) c;
                    pos++;
                } else if (c < '\u0800' && pos <= limit - 2) {
                    // The cast to byte keeps only the low 8 bits, so 0x3c0 acts as the 0xC0 lead
                    // of a two-byte form; é (0xE9) gives 0xC3 then 0xA9.
                    bytes[pos] = (byte) (c >>> 6 | 0x3c0);
                    bytes[pos + 1] = (byte) (c & 0x3f | 0x80);
                    pos += 2;
                } else {
                    // This branch is entered for any surrogate, or when fewer than three bytes
                    // remain; a surrogate pair needs four free bytes.
                    if (c >= '\ud800' && c <= '\udfff' || pos > limit - 3) {
                        if (pos <= limit - 4) {
                            int next = i + 1;
                            if (next != str.length()) {
                                char low = str.charAt(next);
                                if (Character.isSurrogatePair(c, low)) {
                                    int last = pos + 3;
                                    int codePoint = Character.toCodePoint(c, low);
                                    // Four-byte form for code points above 0xFFFF; U+1F600 gives
                                    // F0 9F 98 80.
                                    bytes[pos] = (byte) (codePoint >>> 18 | 0xf0);
                                    bytes[pos + 1] = (byte) (codePoint >>> 12 & 0x3f | 0x80);
                                    bytes[pos + 2] = (byte) (codePoint >>> 6 & 0x3f | 0x80);
                                    pos += 4;
                                    bytes[last] = (byte) (codePoint & 0x3f | 0x80);
                                    // Skips the low surrogate, which the four bytes already cover.
                                    i = next;
                                    continue;
                                }
                                i = next;
                            }
                            throw new UnpairedSurrogateException(--i, strLength);
                        }
                        if (c >= '\ud800' && c <= '\udfff') {
                            int next = i + 1;
                            if (next == str.length() || !Character.isSurrogatePair(c, str.charAt(next))) {
                                throw new UnpairedSurrogateException(i, strLength);
                            }
                        }
                        // Reached when the character needs more bytes than remain in the slice.
                        throw new ArrayIndexOutOfBoundsException("Failed writing " + c + " at index " + pos);
                    }
                    // Three-byte form; 0x1e0 truncates to the 0xE0 lead, so € (0x20AC) gives E2 82
                    // AC.
                    bytes[pos] = (byte) (c >>> 12 | 0x1e0);
                    bytes[pos + 1] = (byte) (c >>> 6 & 0x3f | 0x80);
                    bytes[pos + 2] = (byte) (c & 0x3f | 0x80);
                    pos += 3;
                }
            }
        }
        return pos;
    }

    /**
     * Counts bytes by starting from the UTF-16 length and adding extras: one for U+0080..U+07FF,
     * two for other characters, and two per surrogate pair, whose two units are already counted.
     * For example, "aé€" has length 3; é adds 1 and € adds 2, giving 6.
     */
    public static int encodedLength(String str) {
        int length = str.length();
        int extra = 0;
        int i = 0;
        while (i < length && str.charAt(i) < 128) {
            i++;
        }
        int total = length;
        while (i < length) {
            char charAt = str.charAt(i);
            if (charAt < 2048) {
                // (127 - c) >>> 31 is 1 exactly when c is above 127, which adds the second byte
                // without a branch.
                total += (127 - charAt) >>> 31;
                i++;
                continue;
            }
            int length2 = str.length();
            for (; i < length2; i++) {
                char charAt2 = str.charAt(i);
                if (charAt2 < 2048) {
                    extra += (127 - charAt2) >>> 31;
                } else {
                    extra += 2;
                    if (55296 <= charAt2 && charAt2 <= 57343) {
                        // A lone surrogate's code point is the surrogate itself, which is below
                        // 0x10000, so this check catches unpaired halves.
                        if (Character.codePointAt(str, i) < 65536) {
                            throw new UnpairedSurrogateException(i, length2);
                        }
                        // Skips the low half of a valid pair.
                        i++;
                    }
                }
            }
            total += extra;
            break;
        }
        // A total below the UTF-16 length means the int sum overflowed; the message adds 2^32 to
        // show the true value.
        if (total >= length) {
            return total;
        }
        throw new IllegalArgumentException("UTF-8 length does not fit in int: " + (total + 4294967296L));
    }

    public static boolean isWellFormedPartial(int start, int limit, byte[] bytes) {
        // The getClass call only dereferences the helper; the check itself is done by Utf8Checker.
        utf8Helper.getClass();
        return Utf8Checker.isWellFormedPartial(start, limit, bytes);
    }
}
