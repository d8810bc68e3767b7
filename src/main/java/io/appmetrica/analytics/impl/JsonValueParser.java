/*
 * Reads animation values through JsonReader: colors, points, point lists and floats, each in a few
 * layouts. Points and floats branch on the ordinal of the peeked token, handling ordinal 0 as an
 * array, 2 as an object and 6 as a bare number; any other token throws IllegalArgumentException.
 * parsePointList drives parsePoint after opening each inner array itself.
 */
package io.appmetrica.analytics.impl;

import android.graphics.Color;
import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;

public final class JsonValueParser {
    public static final JsonReader.Options POINT_KEYS = JsonReader.Options.of("x", "y");

    /**
     * Reads [r, g, b, ...] with channels in 0..1, scales each by 255 and truncates; extra entries
     * such as alpha are skipped and the result is always opaque. Example: [1, 0.5, 0] gives red
     * 255, green 127, blue 0.
     */
    public static int parseColor(JsonReader jsonReader) throws IOException {
        jsonReader.beginArray();
        int nextDouble = (int) (jsonReader.nextDouble() * 255.0d);
        int nextDouble2 = (int) (jsonReader.nextDouble() * 255.0d);
        int nextDouble3 = (int) (jsonReader.nextDouble() * 255.0d);
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        jsonReader.endArray();
        return Color.argb(255, nextDouble, nextDouble2, nextDouble3);
    }

    public static PointF parsePoint(JsonReader jsonReader, float f) throws IOException {
        float floatValue;
        float floatValue2;
        JsonReader.JsonToken token = jsonReader.peek();
        int ordinal = token.ordinal();
        if (ordinal == 0) {
            jsonReader.beginArray();
            float nextDouble = (float) jsonReader.nextDouble();
            float nextDouble2 = (float) jsonReader.nextDouble();
            // Skips any trailing coordinates, e.g. the 3 in [1, 2, 3].
            while (jsonReader.peek() != JsonReader.JsonToken.END_ARRAY) {
                jsonReader.skipValue();
            }
            jsonReader.endArray();
            floatValue = nextDouble;
            floatValue2 = nextDouble2;
        } else if (ordinal == 2) {
            jsonReader.beginObject();
            // A missing x or y key leaves that coordinate at 0; unknown keys are skipped together
            // with their values.
            floatValue = 0.0f;
            floatValue2 = 0.0f;
            while (jsonReader.hasNext()) {
                int nameIndex = jsonReader.selectName(POINT_KEYS);
                if (nameIndex == 0) {
                    floatValue = parseFloat(jsonReader);
                } else if (nameIndex != 1) {
                    jsonReader.skipName();
                    jsonReader.skipValue();
                } else {
                    floatValue2 = parseFloat(jsonReader);
                }
            }
            jsonReader.endObject();
        } else {
            if (ordinal != 6) {
                throw new IllegalArgumentException("Unknown point starts with " + jsonReader.peek());
            }
            // Bare-number form: the caller has already opened the enclosing array, so two numbers
            // are read and the rest of that array is skipped but left for the caller to close.
            float nextDouble3 = (float) jsonReader.nextDouble();
            float nextDouble4 = (float) jsonReader.nextDouble();
            while (jsonReader.hasNext()) {
                jsonReader.skipValue();
            }
            floatValue = nextDouble3;
            floatValue2 = nextDouble4;
        }
        // Both coordinates are multiplied by f, e.g. f = 2 turns (1, 2) into (2, 4).
        return new PointF(floatValue * f, floatValue2 * f);
    }

    public static ArrayList parsePointList(JsonReader jsonReader, float f) throws IOException {
        ArrayList arrayList = new ArrayList();
        jsonReader.beginArray();
        // Each element must be an inner array; the loop stops at the first other token and
        // endArray then expects the outer array to close. Example with f = 2: [[1,2],[3,4]] yields
        // (2,4) and (6,8).
        while (jsonReader.peek() == JsonReader.JsonToken.BEGIN_ARRAY) {
            jsonReader.beginArray();
            arrayList.add(parsePoint(jsonReader, f));
            jsonReader.endArray();
        }
        jsonReader.endArray();
        return arrayList;
    }

    /**
     * Accepts a bare number, or an array whose first number is used, e.g. [0.5, 9] gives 0.5.
     */
    public static float parseFloat(JsonReader jsonReader) throws IOException {
        JsonReader.JsonToken token = jsonReader.peek();
        int ordinal = token.ordinal();
        if (ordinal == 0) {
            jsonReader.beginArray();
            float nextDouble = (float) jsonReader.nextDouble();
            while (jsonReader.hasNext()) {
                jsonReader.skipValue();
            }
            jsonReader.endArray();
            return nextDouble;
        }
        if (ordinal == 6) {
            return (float) jsonReader.nextDouble();
        }
        throw new IllegalArgumentException("Unknown value for token of type " + token);
    }
}
