/*
 * Builds TextRenderer instances once, in the companion initializer, by applying style functions to
 * fresh RendererOptions; three results are kept as defaultStyle, compactStyle and verboseStyle.
 * ParameterListHandler lets a renderer wrap and separate parameter lists, with Default producing
 * "(a, b)".
 */
package io.appmetrica.analytics.impl

abstract class TextStyles {

    companion object {
        @JvmField
        val defaultStyle: TextRenderer

        @JvmField
        val compactStyle: TextRenderer

        @JvmField
        val verboseStyle: TextRenderer

        /**
         * Every build call runs its style function even when the result is thrown away; the three
         * kept vals have no initializer, so each must be assigned here.
         */
        init {
            build(ZG.d)
            build(yR.c)
            build(zR.c)
            build(cr.f)
            build(r40.b_4)
            build(vI.d)
            defaultStyle = build(wI.c_3)
            build(YG.d)
            compactStyle = build(ZG.e)
            verboseStyle = build(xI.e)
            build(xI.d)
        }

        // Applies the style to fresh options and locks them before creating the renderer
        fun build(style: Function1<RendererOptions, *>): TextRenderer {
            val options = RendererOptions()
            style.invoke(options)
            options.isLocked = true
            return TextRenderer(options)
        }
    }

    interface ParameterListHandler {
        fun appendBeforeParameters(builder: StringBuilder)

        fun appendAfterParameter(builder: StringBuilder, index: Int, count: Int)

        fun appendAfterParameters(builder: StringBuilder)

        object Default : ParameterListHandler {
            override fun appendBeforeParameters(builder: StringBuilder) {
                builder.append("(")
            }

            // Adds a separator after every parameter except the last: with count 3, indices 0 and
            // 1 get ", " and index 2 gets nothing.
            override fun appendAfterParameter(builder: StringBuilder, index: Int, count: Int) {
                if (index != count - 1) {
                    builder.append(", ")
                }
            }

            override fun appendAfterParameters(builder: StringBuilder) {
                builder.append(")")
            }
        }
    }
}
