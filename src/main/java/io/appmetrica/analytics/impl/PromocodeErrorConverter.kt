/*
 * Maps a network promocode error response to a PromocodeErrorModel.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.promocode.PostPromocodeErrorResponse

internal interface PromocodeErrorConverter : Mapper<PostPromocodeErrorResponse, PromocodeErrorModel>
