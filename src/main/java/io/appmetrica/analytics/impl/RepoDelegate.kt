/*
 * A Fetchable that ignores the request and returns the remote source's current rent.
 */
package io.appmetrica.analytics.impl

class RepoDelegate(val repo: RentRemoteSource): Fetchable {

    override suspend fun load(request: Fetchable.Params): CarReviewPhotoAddress = repo.getCurrentRent()

}
