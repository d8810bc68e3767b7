/*
 * Groups several ShadowDrawer instances so they draw as one, each using the matrix stored at
 * construction instead of the matrix passed to draw.
 */
package io.appmetrica.analytics.impl;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeDrawable extends PathBuilder.ShadowDrawer {
    public final ArrayList shadowDrawers;
    public final Matrix transform;

    public CompositeDrawable(ArrayList arrayList, Matrix matrix) {
        this.shadowDrawers = arrayList;
        this.transform = matrix;
    }

    @Override
    public final void draw(Matrix matrix, ShadowRenderer shadowRenderer, int i, Canvas canvas) {
        // Drawers run in list order on the same canvas, so later ones paint over earlier ones.
        // Each element is cast to ShadowDrawer as it is reached.
        Iterator it = this.shadowDrawers.iterator();
        while (it.hasNext()) {
            ((PathBuilder.ShadowDrawer) it.next()).draw(this.transform, shadowRenderer, i, canvas);
        }
    }
}
