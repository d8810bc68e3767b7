/*
 * Markwon plugin that styles rendered text and links. The theme gets zero padding and border, a 2
 * dp gap, an 8 dp indent, the default font size and the given text colour. Link clicks go through
 * a resolver built from the click handler, the context and onReady. LinkSpan gets a factory using
 * linkColor, registered with prependFactory.
 */
package io.appmetrica.analytics.impl

import android.content.Context

internal class MarkwonConfigurator(
    private val textColor: Int,
    private val linkColor: Int,
    private val context: Context,
    private val onReady: () -> Unit,
    private val linkClickHandler: (url: String?) -> Unit
) : AbstractMarkwonPlugin() {
    override fun configureTheme(builder: LeadingMarginStyle.Builder) {
        builder
            .paddingPx(0)
            .gapPx(DimensionUtils.dpToPx(2))
            .indentPx(DimensionUtils.dpToPx(8))
            .fontSize(DescriptorBuilder2.DEFAULT_SIZE)
            .borderPx(0)
            .fontColor(textColor)
    }

    override fun configureConfiguration(builder: ComponentConfig.Builder) {
        val linkResolverUrl = LinkClickResolver(linkClickHandler, context, onReady, 0)
        builder.linkResolver(
            linkResolverUrl
        )
    }

    override fun configureSpansFactory(builder: SpansBuilder) {
        builder.prependFactory(
            LinkSpan::class.java,
            LinkSpanFactory(
                linkColor
            )
        )
    }
}
