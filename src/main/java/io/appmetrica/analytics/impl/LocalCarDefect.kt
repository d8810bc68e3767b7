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
) : ChatElement
