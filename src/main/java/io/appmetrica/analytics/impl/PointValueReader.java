/*
 * Reads a point as x then y, taking either a bracketed array or two bare numbers. Any further
 * values are skipped, and each coordinate is divided by 100 and then multiplied by scale.
 */
package io.appmetrica.analytics.impl;

import java.io.IOException;

public final class PointValueReader implements ValueReader {
    public static final PointValueReader INSTANCE = new PointValueReader();

    @Override
    public final Object read(JsonReader reader, float scale) throws IOException {
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        while (reader.hasNext()) {
            reader.skipValue();
        }
        if (isArray) {
            reader.endArray();
        }
        // For [50, 200] with scale 2 this gives (1.0, 4.0).
        return new PointValue((x / 100.0F) * scale, (y / 100.0F) * scale);
    }
}
