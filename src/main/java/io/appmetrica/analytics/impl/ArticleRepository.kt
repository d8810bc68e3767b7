/*
 * Declares a suspending handler that loads an ArticleEntity; getArticle wraps the id into a
 * Request.
 */
package io.appmetrica.analytics.impl

interface ArticleRepository :
    SuspendRequestHandler<ArticleRepository.Request, ArticleEntity> {
    suspend fun getArticle(articleId: String) = handle(Request(articleId))

    data class Request(
        val articleId: String
    ) : ListenerHolder.Companion
}
