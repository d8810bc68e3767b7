/*
 * Contract that changes a rent's status, defaulting to FINISHED, and returns the confirmation. The
 * convenience invoke wraps its arguments in an UpdateRequest.
 */
package io.appmetrica.analytics.impl

interface RentStatusContract : RequestContract<RentStatusContract.UpdateRequest, RentChangeConfirmEntity> {

    suspend operator fun invoke(
        rentId: String, targetStatus: Rent.Status = Rent.Status.FINISHED
    ): RentChangeConfirmEntity = invoke(UpdateRequest(rentId, targetStatus))

    data class UpdateRequest(
        val rentId: String, val targetStatus: Rent.Status = Rent.Status.FINISHED
    ) : ListenerHolder.Params {

        // Prints as "Request(...)" rather than under the class name.
        override fun toString(): String {
            return "Request(" +
                    "rentId=" + rentId + ", " +
                    "targetStatus=" + targetStatus +
                ")"
        }
    }
}
