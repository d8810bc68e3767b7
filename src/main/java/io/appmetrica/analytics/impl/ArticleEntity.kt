/*
 * Holds an article as an id, a title and an ordered list of content blocks, each a paragraph,
 * subtitle or image URL.
 */
package io.appmetrica.analytics.impl

data class ArticleEntity(
    val id: String,
    val title: String,
    val content: List<ArticleBlock>
) : Marker19 {
    sealed interface ArticleBlock {
        data class Paragraph(val text: String) : ArticleBlock
        data class Subtitle(val text: String) : ArticleBlock
        data class Image(val url: String) : ArticleBlock
    }
}
