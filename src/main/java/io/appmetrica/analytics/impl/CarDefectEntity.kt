package io.appmetrica.analytics.impl

/**
 * Value holder for one defect entry; equality and hashing compare all three fields.
 */
data class CarDefectEntity(
    val name: String,
    val url: String,
    val detail: String
) : Marker19 {
    /** j() the photo's address, i() the car's part, h() what is wrong with it. */
    fun j() = url
    fun i() = name
    fun h() = detail
}

/** A defect the backend knows on a rented car. */
typealias AN = CarDefectEntity
