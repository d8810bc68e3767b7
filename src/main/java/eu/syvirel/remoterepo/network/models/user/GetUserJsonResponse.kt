package eu.syvirel.remoterepo.network.models.user

import io.appmetrica.analytics.impl.ZC0
import io.appmetrica.analytics.impl.cC0

/**
 * Every field defaults to null except email_verification, is_liveness_failed and
 * cashback_percentage_text, which each construction must pass; cashback_percentage_text may still
 * be null.
 */
@cC0(generateAdapter = true)
data class GetUserJsonResponse(
    val id: String? = null,
    val phone: String? = null,
    val payment_data: PaymentData? = null,
    val user_status: String? = null,
    val force_update: String? = null,
    val active_rent_id: String? = null,
    val last_rent_id: String? = null,
    val active_radar_id: String? = null,
    val push_token: String? = null,
    val rating: String? = null,
    val personal_fields: PersonalFields? = null,
    val debt: List<Debt>? = null,
    val incorrect_field_list: Map<String, IncorrectDocument>? = null,
    val features: Features? = null,
    val email_verification: EmailVerification,
    val partner_subscriptions: List<String>? = null,
    val is_liveness_failed: Boolean,
    val cashback_percentage_text: String?
) : ZC0 {

    /**
     * amount is a Double, so totals summed over several debts can carry floating-point rounding;
     * fine_id may be null.
     */
    @cC0(generateAdapter = true)
    data class Debt(
        val id: String,
        val amount: Double,
        val payment_type: String,
        val fine_id: String?
    ) : ZC0

    @cC0(generateAdapter = true)
    data class EmailVerification(
        val requested_email: String?,
        val is_verified: Boolean
    )

    /**
     * Each flag is nullable, so an absent flag stays null and is distinct from false; callers pick
     * the fallback.
     */
    @cC0(generateAdapter = true)
    data class Features(
        val rate_app_dialog_is_enabled: Boolean? = null,
        val map_layers_is_enabled: Boolean? = null,
        val hide_gos_number_is_enabled: Boolean? = null,
        val plate_number_search_is_enabled: Boolean? = null,
        val is_user_rating_enabled: Boolean? = null,
        val is_location_priority_accuracy_enabled: Boolean? = null,
        val menu_more_top_items: List<MenuMoreItem>? = null,
        val menu_more_bottom_items: List<MenuMoreItem>? = null,
        val mts_premium_menu_item: String? = null
    ) {

        @cC0(generateAdapter = true)
        data class MenuMoreItem(
            val name: String,
            val icon_url: String,
            val action: String,
            val action_params: ActionParams
        ) {
            /**
             * All three fields default to null, so none is guaranteed present for a given action.
             */
            @cC0(generateAdapter = true)
            data class ActionParams(
                val event_name: String? = null,
                val event_params: Map<String, String>? = null,
                val url: String? = null
            )
        }
    }

    /**
     * is_obligatory may be null, which is distinct from false; field_list is non-null and may be
     * empty.
     */
    @cC0(generateAdapter = true)
    data class IncorrectDocument(
        val title: String,
        val description: String,
        val is_obligatory: Boolean?,
        val field_list: List<IncorrectField>
    ) {

        @cC0(generateAdapter = true)
        data class IncorrectField(
            val api_key: String?,
            val title: String?
        )
    }

    /**
     * cards is non-null, so no cards is an empty list rather than null.
     */
    @cC0(generateAdapter = true)
    data class PaymentData(
        val bonus_account_amount: Double,
        val referral_promocode: ReferralPromocode?,
        val default_bank_card_id: String?,
        val cards: List<BankCardJsonResponse>
    ) {

        @cC0(generateAdapter = true)
        data class BankCardJsonResponse(
            val id: String,
            val mask: String?
        ) : ZC0

        @cC0(generateAdapter = true)
        data class ReferralPromocode(
            val code: String?,
            val amount: Double?,
            val referral_bonus: Double?,
            val share_link: String?
        )
    }

    @cC0(generateAdapter = true)
    data class PersonalFields(
        val first_name: String?,
        val last_name: String?,
        val email: String?
    )
}
