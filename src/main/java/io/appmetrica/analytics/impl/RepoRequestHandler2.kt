/*
 * Handles a request by deleting the item with the request's id from repo.
 */
package io.appmetrica.analytics.impl

class RepoRequestHandler2(val repo: LocalCarDefectDao2) : RequestHandler {

    override suspend fun handle(request: RequestHandler.Request) {
        repo.delete(request.itemId())
    }
}
