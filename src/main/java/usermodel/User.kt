package usermodel

import eu.syvirel.remoterepo.network.models.user.GetUserJsonResponse

/** The user as the radar reads it: whether the account is approved, and the radar it runs. */
data class User(val id: String?, val approvalStatus: ApprovalStatus, val activeRadarId: String?) {
    enum class ApprovalStatus { APPROVE, OTHER }

    companion object {
        fun of(user: GetUserJsonResponse) = User(
            user.id,
            if (user.status == "approve") ApprovalStatus.APPROVE else ApprovalStatus.OTHER,
            user.radarId,
        )
    }
}
