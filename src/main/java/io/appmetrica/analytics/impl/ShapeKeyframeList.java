/*
 * Holds a list of trim segments and applies each visible one to a path. Each segment's start and
 * end are treated as percentages and its offset as degrees before PathTrimUtils trims the path.
 */
package io.appmetrica.analytics.impl;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class ShapeKeyframeList {
    public final ArrayList shapes;

    public ShapeKeyframeList() {
        this.shapes = new ArrayList();
    }

    public void applyToPath(Path path) {
        ArrayList arrayList = this.shapes;
        // Iterates from last to first, so the last segment in the list is applied first.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            TrimSegment segment = (TrimSegment) arrayList.get(size);
            Matrix matrix = PathTrimUtils.sharedMatrix;
            // Null and hidden entries are skipped.
            if (segment != null && !segment.hidden) {
                float start = segment.start.getFloatValue() / 100.0f;
                float end = segment.end.getFloatValue() / 100.0f;
                // Example: start 25, end 75 and offset 90 become 0.25, 0.75 and 0.25.
                float offset = segment.offset.getFloatValue() / 360.0f;
                PathTrimUtils.applyTrim(path, start, end, offset);
            }
        }
    }

    public ShapeKeyframeList(List list) {
        List source;
        if (list == null) {
            source = new ArrayList(0);
        } else {
            source = list;
        }
        // The ArrayList copy constructor decouples this list from the caller's, and a null
        // argument gives an empty list.
        this.shapes = new ArrayList(source);
    }
}
