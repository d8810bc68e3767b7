/*
 * Parses a shape path from a JSON reader into an Hx1. It reads a closed flag and three point
 * lists: vertices, in-tangents and out-tangents. Each pair of consecutive vertices becomes a cubic
 * segment (vZ) whose control points YS0.a derives from a vertex and its tangent.
 */
package io.appmetrica.analytics.impl;

import android.graphics.PointF;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Ix1 implements BQ1 {
    public static final Ix1 INSTANCE = new Ix1();
    public static final TC0.a NAMES = TC0.a.a("", "", "", "");

    @Override
    public final Object b(TC0 jsonReader, float f) throws IOException {
        // The object may be wrapped in an array, so an opening bracket is consumed here and a
        // closing one after the object.
        if (jsonReader.j() == TC0.b.BEGIN_ARRAY) {
            jsonReader.b();
        }
        jsonReader.beginObject();
        List vertices = null;
        List inTangents = null;
        List outTangents = null;
        boolean closed = false;
        while (jsonReader.f()) {
            // Keys are matched against NAMES by position: 0 for closed, 1 for vertices, 2 for
            // in-tangents and 3 for out-tangents. Any other key is skipped.
            int index = jsonReader.J(NAMES);
            if (index == 0) {
                closed = jsonReader.h();
            } else if (index == 1) {
                vertices = mD0.c(jsonReader, f);
            } else if (index == 2) {
                inTangents = mD0.c(jsonReader, f);
            } else if (index != 3) {
                jsonReader.k0();
                jsonReader.skipValue();
            } else {
                outTangents = mD0.c(jsonReader, f);
            }
        }
        jsonReader.endObject();
        if (jsonReader.j() == TC0.b.END_ARRAY) {
            jsonReader.c();
        }
        // All three lists are required. An empty vertex list yields an open shape at the origin
        // with no segments.
        if (vertices == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }
        if (vertices.isEmpty()) {
            return new Hx1(new PointF(), false, Collections.emptyList());
        }
        int size = vertices.size();
        PointF pointF = (PointF) vertices.get(0);
        ArrayList curves = new ArrayList(size);
        // Segment i runs from vertex i-1 to vertex i, so both tangent lists must be at least as
        // long as the vertex list. For example, 4 vertices give 3 segments.
        for (int i = 1; i < size; i++) {
            PointF pointF2 = (PointF) vertices.get(i);
            int i2 = i - 1;
            curves.add(new vZ(YS0.a((PointF) vertices.get(i2), (PointF) outTangents.get(i2)), YS0.a(pointF2, (PointF) inTangents.get(i)), pointF2));
        }
        // A closed shape gets one more segment from the last vertex back to vertex 0, so 4
        // vertices give 4 segments.
        if (closed) {
            PointF pointF3 = (PointF) vertices.get(0);
            int i3 = size - 1;
            curves.add(new vZ(YS0.a((PointF) vertices.get(i3), (PointF) outTangents.get(i3)), YS0.a(pointF3, (PointF) inTangents.get(0)), pointF3));
        }
        return new Hx1(pointF, closed, curves);
    }
}
