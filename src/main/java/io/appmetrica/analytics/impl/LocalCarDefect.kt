package io.appmetrica.analytics.impl

import java.util.UUID

/**
 * photoId is mutable and part of equals and hashCode, so setting it changes equality.
 */
data class LocalCarDefect(
    val filePath: String,
    val workId: UUID,
    val rentId: String,
    var photoId: String? = null
) : ChatElement {
    /** The prepare step's names: the upload's work, the server's id, the photo on the device. */
    val uuid get() = workId
    val remoteId get() = photoId
    val localId get() = filePath
}
