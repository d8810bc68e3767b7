/*
 * Sets corner and edge shapes on a ShapeAppearanceModel builder. The corner style covers the left
 * and bottom sides and the inner style the right and top sides, so applying both sets all four
 * corners and edges.
 */
package io.appmetrica.analytics.impl

object ShapeStyler {
    fun applyDefaultCornerStyle(builder: ShapeAppearanceModel.Builder) {
        // Default: zero corner size and a 10 dp edge size converted to pixels.
        applyCornerStyle(builder, cornersSize = 0F, edgesSize = 10.dpToPx())
    }

    fun applyCornerStyle(builder: ShapeAppearanceModel.Builder, cornersSize: Float, edgesSize: Int) {
        builder.setBottomLeftCorner(SectorShape(cornersSize, edgesSize.toFloat()))
        builder.setBottomEdge(HorizontalEdgeShape(cornersSize, edgesSize.toFloat()))
        builder.setTopLeftCorner(CornerShape(cornersSize, edgesSize.toFloat()))
        builder.setLeftEdge(VerticalEdgeShape(cornersSize, edgesSize.toFloat()))
    }

    fun applyDefaultInnerStyle(builder: ShapeAppearanceModel.Builder) {
        applyInnerStyle(builder, cornersSize = 0F, edgesSize = 10.dpToPx())
    }

    fun applyInnerStyle(builder: ShapeAppearanceModel.Builder, cornersSize: Float, edgesSize: Int) {
        // Here CornerShape goes bottom-right and SectorShape top-right, the reverse of the
        // left-side style.
        builder.setBottomRightCorner(CornerShape(cornersSize, edgesSize.toFloat()))
        builder.setTopRightCorner(SectorShape(cornersSize, edgesSize.toFloat()))

        builder.setTopEdge(HorizontalEdgeShape(cornersSize, edgesSize.toFloat()))
        builder.setRightEdge(VerticalEdgeShape(cornersSize, edgesSize.toFloat()))
    }
}
