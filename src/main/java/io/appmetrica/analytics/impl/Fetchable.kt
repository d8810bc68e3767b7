/*
 * Loads a CarReviewPhotoAddress by executing the request with its single Key.
 */
package io.appmetrica.analytics.impl

internal interface Fetchable : RequestContract<Fetchable.Key, CarReviewPhotoAddress> {
    object Key : ListenerHolder.Params

    suspend fun load(): CarReviewPhotoAddress = execute(Key)
}
