/*
 * Holds the parsed reply listing files, each with a numeric id and an upload status string; the
 * list itself may be null.
 */
package eu.syvirel.remoterepo.network.models.file

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

@cC0(generateAdapter = true)
data class PostFileJsonResponse(val files: List<File>?) : ZC0 {

    @cC0(generateAdapter = true)
    data class File(
        val id: Long,
        val upload_status: String
    ) : ZC0
}
