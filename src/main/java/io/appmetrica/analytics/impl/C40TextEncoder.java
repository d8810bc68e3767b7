/*
 * Maps one character to text-mode values appended to a StringBuilder and returns how many values
 * it added. Space, digits and lowercase letters take one value. Other ASCII takes a shift value
 * (0, 1 or 2) plus an offset. Characters above 127 take 1 and 30, then the encoding of the
 * character minus 128.
 */
package io.appmetrica.analytics.impl;

public final class C40TextEncoder extends C40Encoder {
    @Override // io.appmetrica.analytics.impl.C40Encoder
    public final int getBlockSize() {
        return 2;
    }

    @Override // io.appmetrica.analytics.impl.C40Encoder
    public final int encodeChar(char c, StringBuilder sb) {
        if (c == ' ') {
            sb.append((char) 3);
            return 1;
        }
        if (c >= '0' && c <= '9') {
            sb.append((char) ((c - '0') + 4));
            return 1;
        }
        if (c >= 'a' && c <= 'z') {
            sb.append((char) ((c - 'a') + 14));
            return 1;
        }
        if (c < ' ') {
            sb.append((char) 0);
            sb.append(c);
            return 2;
        }
        if (c <= '/') {
            sb.append((char) 1);
            sb.append((char) (c - '!'));
            return 2;
        }
        if (c <= '@') {
            sb.append((char) 1);
            sb.append((char) ((c - ':') + 15));
            return 2;
        }
        if (c >= '[' && c <= '_') {
            sb.append((char) 1);
            sb.append((char) ((c - '[') + 22));
            return 2;
        }
        if (c == '`') {
            sb.append((char) 2);
            sb.append((char) 0);
            return 2;
        }
        if (c <= 'Z') {
            sb.append((char) 2);
            sb.append((char) ((c - 'A') + 1));
            return 2;
        }
        if (c <= 127) {
            sb.append((char) 2);
            sb.append((char) (c - '`'));
            return 2;
        }
        sb.append((char) 1);
        sb.append((char) 30);
        // For char 233 this appends 1 and 30, then 22 for char 105, and returns 3.
        return encodeChar((char) (c - 128), sb) + 2;
    }
}
