package io.appmetrica.analytics.impl

/**
 * Value holder for one defect entry; equality and hashing compare all three fields.
 */
data class CarDefectEntity(
    val name: String,
    val url: String,
    val detail: String
) : Marker19
