/*
 * Encodes a string as a Code 93 barcode made of boolean modules. Each input character is first
 * rewritten into the extended character set, where characters outside the basic alphabet become
 * one of the shift characters a to d followed by a base character. Each character's position in
 * the 48-character alphabet selects its 9-module pattern and also serves as its checksum value.
 * The output holds a start pattern, the data, two check characters, a stop pattern and one closing
 * bar.
 */
package io.appmetrica.analytics.impl;

import java.util.Collections;
import java.util.Set;

public final class Code93Writer extends LinearBarcodeWriter {
    @Override // io.appmetrica.analytics.impl.LinearBarcodeWriter
    public final Set getSupportedFormats() {
        return Collections.singleton(BarcodeType.CODE_93);
    }

    @Override // io.appmetrica.analytics.impl.LinearBarcodeWriter
    public final boolean[] encode(String str) {
        int length = str.length();
        StringBuilder sb = new StringBuilder(length * 2);
        // Convert to the extended Code 93 character set using shift characters
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (charAt == 0) {
                sb.append("");
            } else if (charAt <= 26) {
                sb.append('a');
                sb.append((char) (charAt + 64));
            } else if (charAt <= 31) {
                sb.append('b');
                sb.append((char) (charAt + 38));
            } else if (charAt != ' ' && charAt != '$' && charAt != '%' && charAt != '+') {
                // From '!' to ',' the pair is 'c' plus a letter, e.g. '!' (33) + 32 = 65 gives
                // "cA".
                if (charAt <= ',') {
                    sb.append('c');
                    sb.append((char) (charAt + 32));
                } else if (charAt <= '9') {
                    sb.append(charAt);
                } else if (charAt == ':') {
                    sb.append("");
                } else if (charAt <= '?') {
                    sb.append('b');
                    sb.append((char) (charAt + 11));
                } else if (charAt == '@') {
                    sb.append("");
                } else if (charAt <= 'Z') {
                    sb.append(charAt);
                } else if (charAt <= '_') {
                    sb.append('b');
                    sb.append((char) (charAt - 16));
                } else if (charAt == '`') {
                    sb.append("");
                } else if (charAt <= 'z') {
                    sb.append('d');
                    sb.append((char) (charAt - 32));
                } else {
                    // Only 123 to 127 reach this branch; anything above 127 has no extended form
                    // and is rejected.
                    if (charAt > 127) {
                        throw new IllegalArgumentException("Requested content contains a non-encodable character: '" + charAt + "'");
                    }
                    sb.append('b');
                    // E.g. '{' (123) - 43 = 80 gives "bP".
                    sb.append((char) (charAt - 43));
                }
            } else {
                sb.append(charAt);
            }
        }
        String encoded = sb.toString();
        int encodedLength = encoded.length();
        // The limit applies to the extended string, so shift pairs count twice: 41 lowercase
        // letters become 82 characters and are rejected.
        if (encodedLength > 80) {
            throw new IllegalArgumentException(StringHelpers.appendInt(encodedLength, "Requested contents should be less than 80 digits long after converting to extended encoding, but got "));
        }
        String alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*";
        // There are n + 4 patterns of 9 modules (start, n characters, two checks, stop) plus one
        // closing module, e.g. "AB" needs (2 + 4) × 9 + 1 = 55.
        boolean[] result = new boolean[(encoded.length() + 4) * 9 + 1];
        appendPattern(result, 0, Code93Patterns.START_STOP_PATTERN);
        int pos = 9;
        for (int i = 0; i < encodedLength; i++) {
            // The index ranges over 0 to 46 for characters that can appear here; the shift
            // characters a to d sit at 43 to 46.
            appendPattern(result, pos, Code93Patterns.CHARACTER_PATTERNS[alphabet.indexOf(encoded.charAt(i))]);
            pos += 9;
        }
        // First check character with weights cycling 1 to 20 from the right. For "AB" this is 11×1
        // + 10×2 = 31, giving 'V'.
        int checkSum = computeCheckSum(20, encoded);
        int[] patterns = Code93Patterns.CHARACTER_PATTERNS;
        appendPattern(result, pos, patterns[checkSum]);
        // The second check covers the data plus the first check character, with weights 1 to 15.
        // For "ABV" this is 31×1 + 11×2 + 10×3 = 83, and 83 mod 47 = 36 gives '-'.
        appendPattern(result, pos + 9, patterns[computeCheckSum(15, BuilderUtils.newBuilder(encoded).append(alphabet.charAt(checkSum)).toString())]);
        appendPattern(result, pos + 18, Code93Patterns.START_STOP_PATTERN);
        // pos + 27 equals (n + 4) × 9, the last index of the array, so this sets the single
        // closing module after the stop pattern.
        result[pos + 27] = true;
        return result;
    }

    private static void appendPattern(boolean[] target, int offset, int pattern) {
        for (int i = 0; i < 9; i++) {
            // The nine low bits are written from most significant to least: bit 8 goes to offset
            // and bit 0 to offset + 8.
            target[offset + i] = ((1 << (8 - i)) & pattern) != 0;
        }
    }

    private static int computeCheckSum(int maxWeight, String str) {
        int weight = 1;
        int total = 0;
        // Weights start at 1 on the rightmost character and wrap back to 1 after maxWeight, and
        // the sum is reduced mod 47.
        for (int index = str.length() - 1; index >= 0; index--) {
            total += "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(str.charAt(index)) * weight;
            weight++;
            if (weight > maxWeight) {
                weight = 1;
            }
        }
        return total % 47;
    }
}
