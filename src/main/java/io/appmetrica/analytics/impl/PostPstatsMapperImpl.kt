/*
 * Maps a pstats POST response to a DayBasedSerializer built from the response's disable duration
 * and verification key.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.pstats.PostPstatsJsonResponse

class PostPstatsMapperImpl : PostPstatsConverter {

    override fun map(jsonResponse: PostPstatsJsonResponse) =
        DayBasedSerializer(jsonResponse.disableDuration, jsonResponse.verificationKey)
}
