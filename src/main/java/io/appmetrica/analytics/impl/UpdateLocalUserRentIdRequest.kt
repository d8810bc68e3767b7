package io.appmetrica.analytics.impl

/** The request of the update-local-user-rent-id use case. */
sealed interface UpdateLocalUserRentIdRequest {
    /** The rent that the user [userId] has now (none once it is over). */
    data class a(val userId: String?, val rentId: String? = null) : UpdateLocalUserRentIdRequest
}
