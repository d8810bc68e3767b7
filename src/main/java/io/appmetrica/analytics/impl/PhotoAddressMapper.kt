/*
 * Mapper from the car review photo address response to CarReviewPhotoAddress.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.carreview.GetCarReviewPhotoAddressResponse

interface PhotoAddressMapper : Mapper<GetCarReviewPhotoAddressResponse, CarReviewPhotoAddress>
