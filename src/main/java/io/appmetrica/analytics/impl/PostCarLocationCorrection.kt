/*
 * Chat element with corrected car coordinates and an optional rent id. toString lists all three
 * fields as name=value pairs.
 */
package io.appmetrica.analytics.impl

data class PostCarLocationCorrection(
    val latitude: Double,
    val longitude: Double,
    val rentId: String?
) : ChatElement {

    override fun toString(): String {
        return "PostCarLocationCorrection(" +
                "latitude=$latitude, " +
                "longitude=$longitude, " +
                "rentId=$rentId" +
            ")"
    }
}
