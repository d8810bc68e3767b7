/*
 * Parses a run of ASCII digits in a string range into a value, paired with the index where parsing
 * stopped.
 */
package io.appmetrica.analytics.impl;

public final class ParsedNumber {
    public final long value;
    public final int endIndex;

    public ParsedNumber(int endIndex, long value) {
        this.value = value;
        this.endIndex = endIndex;
    }

    public static ParsedNumber parseDigits(int startIndex, int endIndex, String string) {
        if (startIndex >= endIndex) {
            return null;
        }

        int i;
        long result = 0L;
        for (i = startIndex; i < endIndex; ++i) {
            char ch = string.charAt(i);
            if (ch < '0' || ch > '9') {
                break;
            }
            int value = ch - '0';
            result = result * 10L + value;
            // Checking after each digit keeps the long from overflowing: "2147483648" exceeds
            // Integer.MAX_VALUE on its last digit and returns null.
            if (result > Integer.MAX_VALUE) {
                return null;
            }
        }
        // Returns null when the first character is not a digit; for "12a" from 0 to 3 the result
        // is value 12 with endIndex 2.
        if (i == startIndex) {
            return null;
        }
        return new ParsedNumber(i, result);
    }
}
