/*
 * Declares a query without request parameters that yields a ChatFeedEntity; fetch runs it with the
 * shared EmptyArticleRequest object.
 */
package io.appmetrica.analytics.impl

interface ArticleFetcher : Query<ArticleFetcher.EmptyArticleRequest, ChatFeedEntity> {
    object EmptyArticleRequest : ListenerHolder.Companion

    suspend fun fetch(): ChatFeedEntity = execute(EmptyArticleRequest)
}
