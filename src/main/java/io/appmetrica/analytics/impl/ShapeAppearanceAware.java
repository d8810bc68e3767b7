/*
 * Declares a single setter that accepts a non-null ShapeAppearanceModel.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapeAppearanceModel;

public interface ShapeAppearanceAware {

    void setShapeAppearanceModel(@NonNull ShapeAppearanceModel shapeAppearanceModel);
}
