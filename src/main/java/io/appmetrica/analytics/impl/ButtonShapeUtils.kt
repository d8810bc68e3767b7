/*
 * Styles a MaterialButton as one segment of a beveled row. Both functions read the beveled-button
 * attributes, falling back to the Widget_AppTheme_BeveledButton style, and branch on the
 * ButtonPosition ordinal. applyBeveledShape builds a ShapeAppearanceModel from ShapeStyler's
 * corner and inner helpers, and for ordinals 0 and 1 swaps the pairing between left-to-right and
 * right-to-left layouts. applyBeveledInsets sets the start and end margins from two dimension
 * attributes. Each call obtains its own typed array and recycles it, so the two can be called in
 * either order.
 */
package io.appmetrica.analytics.impl

import android.util.LayoutDirection
import com.google.android.material.button.MaterialButton
import io.appmetrica.analytics.impl.ShapeAppearanceModel
import ru.belkacar.belkacar.R

object ButtonShapeUtils {

    @JvmStatic
    fun applyBeveledShape(button: MaterialButton, loc: ButtonPosition) {
        // Values set in the theme win; otherwise the default style supplies them.
        val typedArray = ThemeAttributes.obtainStyledAttributes(button.context, null, StyleableAttrs.beveledButton, 0, R.style.Widget_AppTheme_BeveledButton)

        // Index 0 is read as a plain float and index 3 as a whole pixel size, and each is 0 when
        // the attribute is absent.
        val cornerRadius = typedArray.getFloat(0, 0f)
        val cornerSize = typedArray.getDimensionPixelSize(3, 0)

        // Ordinals 0 and 1 mirror each other. In LTR, 0 gets the default corner style with the
        // read inner style and 1 gets the reverse, and in RTL the two swap. Ordinal 2 applies the
        // read values to both helpers, and 3 applies only defaults.
        button.shapeAppearanceModel = when (loc.ordinal) {
            0 -> {
                // Any direction other than LTR or RTL throws IllegalStateException with this
                // message.
                when (button.context.resources.configuration.layoutDirection) {
                    LayoutDirection.LTR -> {
                        ShapeAppearanceModel.Builder().apply {
                            ShapeStyler.applyDefaultCornerStyle(this)
                            ShapeStyler.applyInnerStyle(this, cornerRadius, cornerSize)
                        }.build()
                    }

                    LayoutDirection.RTL -> {
                        ShapeAppearanceModel.Builder().apply {
                            ShapeStyler.applyCornerStyle(this, cornerRadius, cornerSize)
                            ShapeStyler.applyDefaultInnerStyle(this)
                        }.build()
                    }

                    else -> error("Unknown layout direction")
                }
            }

            1 -> {
                when (button.context.resources.configuration.layoutDirection) {
                    LayoutDirection.LTR -> {
                        ShapeAppearanceModel.Builder().apply {
                            ShapeStyler.applyCornerStyle(this, cornerRadius, cornerSize)
                            ShapeStyler.applyDefaultInnerStyle(this)
                        }.build()
                    }

                    LayoutDirection.RTL -> {
                        ShapeAppearanceModel.Builder().apply {
                            ShapeStyler.applyDefaultCornerStyle(this)
                            ShapeStyler.applyInnerStyle(this, cornerRadius, cornerSize)
                        }.build()
                    }

                    else -> error("Unknown layout direction")
                }
            }

            2 -> {
                ShapeAppearanceModel.Builder().apply {
                    ShapeStyler.applyCornerStyle(this, cornerRadius, cornerSize)
                    ShapeStyler.applyInnerStyle(this, cornerRadius, cornerSize)
                }.build()
            }

            // The read radius and size are unused in this branch.
            3 -> {
                ShapeAppearanceModel.Builder().apply {
                    ShapeStyler.applyDefaultCornerStyle(this)
                    ShapeStyler.applyDefaultInnerStyle(this)
                }.build()
            }

            else -> throw NoWhenBranchMatchedException()
        }

        // This must come after the getters above, because a recycled typed array can no longer be
        // read.
        typedArray.recycle()
    }

    @JvmStatic
    fun applyBeveledInsets(button: MaterialButton, loc: ButtonPosition) {
        // Indices 4 and 1 are read here as pixel offsets, so fractional dimensions are truncated.
        val typedArray = ThemeAttributes.obtainStyledAttributes(button.context, null, StyleableAttrs.beveledButton, 0, R.style.Widget_AppTheme_BeveledButton)
        val cornerSize = typedArray.getDimensionPixelOffset(4, 0)
        val cornerRadius = typedArray.getDimensionPixelOffset(1, 0)

        // Ordinal 0 takes its start margin from index 4 and its end margin from index 1, and
        // ordinal 1 is the mirror. Ordinal 2 uses index 1 on both sides and 3 uses index 4 on
        // both. With index 4 at 8px and index 1 at 2px, position 0 gets start 8 and end 2.
        when (loc.ordinal) {
            0 -> {
                button.setMarginStartPx(cornerSize)
                button.setMarginEndPx(cornerRadius)
            }

            1 -> {
                button.setMarginEndPx(cornerSize)
                button.setMarginStartPx(cornerRadius)
            }

            2 -> {
                button.setMarginEndPx(cornerRadius)
                button.setMarginStartPx(cornerRadius)
            }

            3 -> {
                button.setMarginEndPx(cornerSize)
                button.setMarginStartPx(cornerSize)
            }

            else -> throw NoWhenBranchMatchedException()
        }

        typedArray.recycle()
    }
}
