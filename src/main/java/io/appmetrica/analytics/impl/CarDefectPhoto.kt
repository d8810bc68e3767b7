package io.appmetrica.analytics.impl

import java.util.UUID

/**
 * A photo of a car's defect kept on the device until it is uploaded: i() its file, m() sets the
 * id that the server gave it.
 */
data class CarDefectPhoto(
    private val filepath: String,
    val workId: UUID,
    val rentId: String,
    private var remoteId: String? = null,
) {
    fun i() = filepath

    fun j() = remoteId

    fun m(id: String?) {
        remoteId = id
    }
}
