/*
 * Declares a list converter from GetCarOffersResponse into CarOffer items.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.caroffer.GetCarOffersResponse

interface CarOffersConverter : ListConverter<GetCarOffersResponse, CarOffer>
