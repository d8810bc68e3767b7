/*
 * Holds one user's account snapshot: contact data, verification status, rent and radar ids, debts,
 * payment cards, feature flags and rejected documents. Every derived property is a getter that is
 * recomputed on each read from these fields, so no cached state can go stale. Status checks
 * combine the status enum with the document, email and liveness fields, and needsAttention in turn
 * combines several of those checks.
 */
package io.appmetrica.analytics.impl

data class UserEntity(
    val id: String,
    val phone: String,
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val status: Status,
    val forceUpdate: ForceUpdate,
    val activeRentId: String?,
    val lastRentId: String?,
    val activeRadarId: String?,
    val pushToken: String?,
    val rating: String?,
    val debts: List<Debt>,
    val promocode: Promocode,
    val features: Features,
    val emailVerification: EmailVerification,
    val paymentData: PaymentData,
    val incorrectDocuments: Map<String, IncorrectDocument>,
    val partnerSubscriptions: List<String>,
    val livenessFailed: Boolean,
    val cashbackPercentageText: String?,
) : ChatElement {

    /**
     * True if any one of five conditions holds. A SOFT or NONE force update alone never triggers
     * it; only HARD does.
     */
    val needsAttention get() = debts.any() || hasIncorrectDocuments || isDeclined || isNewbieWithoutEmail || forceUpdate == ForceUpdate.HARD

    val hasIncorrectDocuments
        get() = incorrectDocuments.any()

    val hasLastRent
        get() = lastRentId != null

    val hasActiveRent
        get() = activeRentId != null

    /**
     * Null names are dropped before joining, so a single name has no stray space and two nulls
     * give an empty string.
     */
    val fullName
        get() = listOfNotNull(firstName, lastName).joinToString(" ")

    // Formats the stored digits as "+X (XXX) XXX-XX-XX"
    val formattedPhone
        get() = buildString {
            append("+")
            // Separators go before the characters at indexes 1, 4, 7 and 9, so "79161234567"
            // becomes "+7 (916) 123-45-67". A shorter string simply stops early, and any digits
            // past index 10 are appended with no separators.
            phone.forEachIndexed { index, c ->
                when (index) {
                    1 -> append(" (")
                    4 -> append(") ")
                    7, 9 -> append('-')
                }
                append(c)
            }
        }

    /**
     * Only an approved user can be pending; other statuses return false even when the email is
     * unverified.
     */
    val isEmailVerificationPending
        get() = status == Status.APPROVE && !emailVerification.isVerified

    val isDeclined
        get() = status == Status.DECLINE

    val isInProcess
        get() = status == Status.IN_PROCESS

    val isNewbie
        get() = status == Status.NEWBIE

    /**
     * A whitespace-only email counts as missing. This flag and isNewbieWithEmail exclude each
     * other, and both are false while any incorrect document is present.
     */
    val isNewbieWithoutEmail
        get() = isNewbie && !hasIncorrectDocuments && email.isNullOrBlank()

    val isNewbieWithEmail
        get() = isNewbie && !hasIncorrectDocuments && !email.isNullOrBlank()

    /**
     * Requires both the liveness flag and IN_PROCESS status, so a failed check on a user with any
     * other status is not reported here.
     */
    val isLivenessFailedInProcess
        get() = livenessFailed && status == Status.IN_PROCESS

    data class Debt(
        val id: String,
        val amount: Double,
        val paymentType: PaymentType,
        val fineId: String?,
    ) : ChatElement {

        enum class PaymentType {
            PDD_TRANSIT,
            PDD_TRANSIT_COMMISSION,
            INTERNAL_FINE,
            OTHER
        }
    }

    data class Features(
        val isInAppReviewEnabled: Boolean,
        val mapLayersEnabled: Boolean,
        val maskLicensePlateEnabled: Boolean,
        val isPlateNumberSearchEnabled: Boolean,
        val isUserRatingEnabled: Boolean,
        val isLocationPriorityAccuracyEnabled: Boolean,
        val menuMoreTopItems: List<MenuMoreItem>,
        val menuMoreBottomItems: List<MenuMoreItem>,
    ) : ChatElement {

        data class MenuMoreItem(
            val name: String,
            val icon: MenuIcon,
            val action: MenuMoreItemAction
        ) {
            /**
             * Each item carries exactly one action, and a when over this sealed interface must
             * handle all three variants.
             */
            sealed interface MenuMoreItemAction {
                data class OpenUrl(val url: String) : MenuMoreItemAction
                data class SendInAppEvent(
                    val eventName: String,
                    val eventParam: Map<String, String>
                ) : MenuMoreItemAction
                data object OpenMtsPremiumSettings : MenuMoreItemAction
            }

            /**
             * An icon is either loaded from a URL or is the single built-in object.
             */
            sealed interface MenuIcon {
                data class Remote(val url: String) : MenuIcon
                data object MtsPremiumMenuIcon : MenuIcon
            }
        }
    }

    data class Promocode(
        val promocode: String,
        val referralBonus: Double,
        val amount: Double,
        val shareLink: String
    )

    data class EmailVerification(
        val requestedEmail: String?,
        val isVerified: Boolean
    )

    data class PaymentData(
        val bankCards: List<BankCard>,
        val defaultBankCardId: String?,
        val bonusAccountAmount: Double,
    ) {

        data class BankCard(
            val id: String,
            val mask: String
        ) : ChatElement
    }

    /**
     * apiKey is mutable, so isSelfie reflects its current value on every read.
     */
    data class IncorrectField(
        var apiKey: String,
        val title: String,
    ) {

        /**
         * This is a case-sensitive substring match: any key containing "selfie" anywhere matches,
         * but "Selfie" does not.
         */
        val isSelfie
            get() = apiKey.contains("selfie")
    }

    data class IncorrectDocument(
        val title: String,
        val description: String,
        val isObligatory: Boolean,
        val fieldList: List<IncorrectField>,
    )

    /**
     * Status drives isNewbie, isInProcess, isDeclined and isEmailVerificationPending, and DECLINE
     * alone is enough to set needsAttention.
     */
    enum class Status {
        NEWBIE,
        IN_PROCESS,
        APPROVE,
        DECLINE
    }

    enum class ForceUpdate {
        HARD,
        SOFT,
        NONE
    }
}
