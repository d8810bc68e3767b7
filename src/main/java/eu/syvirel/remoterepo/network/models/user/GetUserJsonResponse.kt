/*
 * Describes the user record as a tree of immutable data classes, with the top-level class holding
 * the nested payment, debt, feature, document and personal-data types. Most fields are nullable
 * and default to null, so a caller can leave them out. The code has no behavior, shared state or
 * required call order.
 */
package eu.syvirel.remoterepo.network.models.user

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

/**
 * verification and isLivenessFailedFlag are non-null with no default, and cashbackText is nullable
 * but also has no default, so every constructor call must pass all three.
 */
@cC0(generateAdapter = true)
data class GetUserJsonResponse(
    val id: String? = null,
    val phoneNumber: String? = null,
    val payment: PaymentData? = null,
    val status: String? = null,
    val updateStatus: String? = null,
    val rentId: String? = null,
    val lastRent: String? = null,
    val radarId: String? = null,
    val token: String? = null,
    val rating: String? = null,
    val personalFields: PersonalFields? = null,
    val debtList: List<Debt>? = null,
    val incorrectFieldList: Map<String, IncorrectDocument>? = null,
    val featureFlags: Features? = null,
    val verification: EmailVerification,
    val subscriptions: List<String>? = null,
    val isLivenessFailedFlag: Boolean,
    val cashbackText: String?
) : ZC0 {

    /**
     * Only fineIdentifier may be null, and debtAmount is held as a Double.
     */
    @cC0(generateAdapter = true)
    data class Debt(
        val debtId: String,
        val debtAmount: Double,
        val paymentKind: String,
        val fineIdentifier: String?
    ) : ZC0

    /**
     * The email may be null while isVerifiedFlag is always required, and unlike Debt this type
     * does not implement ZC0.
     */
    @cC0(generateAdapter = true)
    data class EmailVerification(
        val email: String?,
        val isVerifiedFlag: Boolean
    )

    /**
     * Every flag is a nullable Boolean defaulting to null, so an absent flag stays distinct from
     * false.
     */
    @cC0(generateAdapter = true)
    data class Features(
        val rateAppDialog: Boolean? = null,
        val mapLayers: Boolean? = null,
        val hideGosNumber: Boolean? = null,
        val plateNumberSearch: Boolean? = null,
        val userRating: Boolean? = null,
        val locationPriorityAccuracy: Boolean? = null,
        val topItems: List<MenuMoreItem>? = null,
        val bottomItems: List<MenuMoreItem>? = null,
        val mtsPremiumItem: String? = null
    ) {

        @cC0(generateAdapter = true)
        data class MenuMoreItem(
            val itemName: String,
            val iconLink: String,
            val actionType: String,
            val actionParameters: ActionParams
        ) {
            @cC0(generateAdapter = true)
            data class ActionParams(
                val eventNameText: String? = null,
                val eventParamsMap: Map<String, String>? = null,
                val urlLink: String? = null
            )
        }
    }

    /**
     * Instances are the values of incorrectFieldList, keyed by String, and fields is required even
     * though obligatoryFlag may be null.
     */
    @cC0(generateAdapter = true)
    data class IncorrectDocument(
        val titleText: String,
        val descriptionText: String,
        val obligatoryFlag: Boolean?,
        val fields: List<IncorrectField>
    ) {

        @cC0(generateAdapter = true)
        data class IncorrectField(
            val key: String?,
            val fieldTitle: String?
        )
    }

    /**
     * bankCards is non-null but may be empty, and nothing here ties defaultCardId to any card's
     * cardId.
     */
    @cC0(generateAdapter = true)
    data class PaymentData(
        val bonusAmount: Double,
        val promocode: ReferralPromocode?,
        val defaultCardId: String?,
        val bankCards: List<BankCardJsonResponse>
    ) {

        @cC0(generateAdapter = true)
        data class BankCardJsonResponse(
            val cardId: String,
            val cardMask: String?
        ) : ZC0

        /**
         * All four values may be null, so each must be checked before use.
         */
        @cC0(generateAdapter = true)
        data class ReferralPromocode(
            val codeValue: String?,
            val amountValue: Double?,
            val bonus: Double?,
            val link: String?
        )
    }

    @cC0(generateAdapter = true)
    data class PersonalFields(
        val firstNameValue: String?,
        val lastNameValue: String?,
        val emailAddress: String?
    )
}
