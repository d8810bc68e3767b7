/*
 * Maps a URL JSON response to an HdeUrlEntity by copying its url.
 */
package io.appmetrica.analytics.impl

class QueryResponseMapper : ResponseMapper<UrlJsonResponse, HdeUrlEntity> {
    public override fun map(from: UrlJsonResponse): HdeUrlEntity {
        return HdeUrlEntity(from.url)
    }
}
