package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public interface ShapeAppearanceAware {

    void setShapeAppearanceModel(@NonNull ShapeAppearanceModel shapeAppearanceModel);
}
