/*
 * Gson maps JSON keys id and lang onto this module-internal class.
 */
package com.ixrevan.sns.core.data.model.remote

import com.google.gson.annotations.SerializedName

internal data class ApplicantLanguage(
    @SerializedName("id") val id: String,
    @SerializedName("lang") val lang: String
)
