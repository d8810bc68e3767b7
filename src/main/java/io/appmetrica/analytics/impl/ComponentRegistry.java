/*
 * Holds exactly one instance of each of eight helper objects. They are created eagerly with the
 * registry and kept in final fields, so every user of one registry shares the same helpers.
 */
package io.appmetrica.analytics.impl;

public final class ComponentRegistry {
    public final StrokeHelper strokeHelper = new StrokeHelper();
    public final FillHelper fillHelper = new FillHelper();
    public final ShadowHelper shadowHelper = new ShadowHelper();
    public final GradientHelper gradientHelper = new GradientHelper();
    public final DashHelper dashHelper = new DashHelper();
    public final ClipHelper clipHelper = new ClipHelper();
    public final MatrixHelper matrixHelper = new MatrixHelper();
    public final BlendHelper blendHelper = new BlendHelper();

    public ComponentRegistry() {
    }
}
