/*
 * Parcelable value holding an optional SSL pinning flag, an identifier status and an optional
 * error text. writeToParcel writes the fields in a fixed order that any reader must follow. equals
 * and hashCode both cover all three fields.
 */
package io.appmetrica.analytics.impl

import android.os.Parcel
import android.os.Parcelable
import io.appmetrica.analytics.coreapi.internal.identifiers.IdentifierStatus

class ExtraInfo(
    val sslPinning: Boolean?,
    val status: IdentifierStatus,
    val errorExplanation: String?
) : Parcelable {

    /**
     * The default instance has no flag, an UNKNOWN status and no error text.
     */
    constructor() : this(null, IdentifierStatus.UNKNOWN, null)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeValue is used so a null flag survives the parcel.
        dest.writeValue(sslPinning)
        // The status goes out as its value string, not as an ordinal.
        dest.writeString(status.value)
        dest.writeString(errorExplanation)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtraInfo) return false

        if (sslPinning != other.sslPinning) return false
        if (status != other.status) return false
        if (errorExplanation != other.errorExplanation) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sslPinning?.hashCode() ?: 0
        result = 31 * result + status.hashCode()
        result = 31 * result + (errorExplanation?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "FeaturesInternal(sslPinning=$sslPinning, status=$status, errorExplanation=$errorExplanation)"

    companion object {
        @field:JvmField
        val CREATOR = ExtraInfoCreator()
    }
}
