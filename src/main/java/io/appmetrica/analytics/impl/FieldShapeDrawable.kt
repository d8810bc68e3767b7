package io.appmetrica.analytics.impl

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

/** The shape background of the SDK's fields: its fill (n) and its corner radius (l). */
class FieldShapeDrawable : MaterialShapeDrawable {
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) :
        super(context, attrs, defStyleAttr, defStyleRes)

    constructor(model: ShapeAppearanceModel) : super(model)

    fun n(color: ColorStateList?) = setFillColor(color)

    fun l(radius: Float) = setCornerSize(radius)
}

/** The shape of a styled view, read from its attributes. */
object Ex1 {
    class Builder(private val builder: ShapeAppearanceModel.Builder) {
        fun a(): ShapeAppearanceModel = builder.build()
    }

    fun b(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) =
        Builder(ShapeAppearanceModel.builder(context, attrs, defStyleAttr, defStyleRes))
}
