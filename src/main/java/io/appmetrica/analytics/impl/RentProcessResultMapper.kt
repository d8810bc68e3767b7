/*
 * Converts a rent-process JSON response into a RentProcessEntity. The status text becomes a
 * RentStatus, and the error type becomes a RentProcessError. For three error types, the details
 * strings are parsed for extra data: car-state problems, a corporate name, or allowed corporate
 * rent hours. Unrecognised status or error text maps to OTHER or UnknownError instead of failing.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.remoterepo.network.models.rent.RentProcessJsonResponse
import io.appmetrica.analytics.impl.RentProcessEntity.CarStateError
import io.appmetrica.analytics.impl.RentProcessEntity.RentProcessError
import io.appmetrica.analytics.impl.RentProcessEntity.RentStatus
import org.json.JSONObject
import java.util.Locale

class RentProcessResultMapper {

    fun map(jsonResponse: RentProcessJsonResponse): RentProcessEntity {
        val orderId = jsonResponse.id
        val activityId = jsonResponse.rent_id
        val statusText = jsonResponse.status
        // Locale.ROOT keeps the lowercasing independent of the device locale; under a Turkish
        // locale, for example, "I" would not become "i".
        val locale = Locale.ROOT
        // Matching ignores case, so "Succeed" maps to SUCCEED. Any other value, including an empty
        // string, maps to OTHER.
        val statusCode = when (statusText.lowercase(locale)) {

            "succeed" -> RentStatus.SUCCEED
            "failed" -> RentStatus.FAILED
            else -> RentStatus.OTHER
        }
        val errorJson = jsonResponse.error
        val errorTypeText = errorJson?.type?.lowercase(locale)
        when (errorTypeText) {

            // A missing error object or a missing type leaves the entity's error null. An unknown
            // type gives UnknownError.
            null -> null
            "too_far_from_the_car" -> RentProcessError.TooFarFromTheCarError
            "another_telematics_command_is_running" -> RentProcessError.AnotherCommandRunningError
            "car_is_not_available" -> RentProcessError.CarNotAvailableError
            "exceeding_the_limit_on_corporate_funds" -> parseCorporateName(errorJson?.details)
            "internal_server_error" -> RentProcessError.InternalServerError
            "no_signal_from_car" -> RentProcessError.NoSignalFromCarError
            "not_enough_money" -> RentProcessError.NotEnoughMoneyError
            "offer_problem" -> RentProcessError.OfferProblemError
            "car_is_not_ready_to_close" -> parseCarStateDetails(errorJson?.details)
            "offer_expired" -> RentProcessError.OfferExpiredError
            "prohibited_time_for_corporate_rents" -> parseCorporateRentSchedule(errorJson?.details)
            "other_payment_problems" -> RentProcessError.OtherPaymentProblemsError
            "strategy_not_found" -> RentProcessError.StrategyNotFoundError
            "liveness_face_auth_verifying" -> RentProcessError.LivenessFaceAuthVerifyingError
            "liveness_face_auth_failed" -> RentProcessError.LivenessFaceAuthFailedError
            "liveness_face_auth_required" -> RentProcessError.LivenessFaceAuthRequiredError
            "bluetooth_transaction_failed" -> RentProcessError.BluetoothTransactionFailedError
            "status_not_permitted_in_geozone" -> RentProcessError.StatusNotPermittedInGeozoneError
            else -> RentProcessError.UnknownError
        }.let { errorCode ->
            return RentProcessEntity(
                id = orderId,
                rentId = activityId,
                status = statusCode,
                error = errorCode
            )
        }

    }

    /**
     * Each detail must match one of the English phrases exactly, including case. Unmatched strings
     * are dropped, and duplicates collapse in the set. For example, ["Door is opened", "Door is
     * opened", "Seat belt"] gives {DOOR_IS_OPENED}. Null details still produce the error, with an
     * empty set.
     */
    private fun parseCarStateDetails(details: List<String>?): RentProcessError.CarNotReadyToCloseError {
        val carStateErrors = details?.mapNotNull { stateDetail ->
            when (stateDetail) {
                "Trunk is opened" -> CarStateError.TRUNK_IS_OPENED
                "Door is opened" -> CarStateError.DOOR_IS_OPENED
                "Ignition is on" -> CarStateError.IGNITION_IS_ON
                "Hood is opened" -> CarStateError.HOOD_IS_OPENED
                "Sunroof is opened" -> CarStateError.SUNROOF_IS_OPENED
                "Folding roof is opened" -> CarStateError.FOLDING_ROOF_IS_OPENED
                "Transmission is not in a parking state" -> CarStateError.TRANSMISSION_IS_NOT_IN_A_PARKING_STATE
                else -> null
            }
        }?.toSet() ?: emptySet()
        return RentProcessError.CarNotReadyToCloseError(carStateErrors)
    }

    /**
     * Only the first candidate is parsed. If it is not valid JSON, later candidates are not tried,
     * and the error without a corporate name is returned. For example, ["note", "
     * {\"corporate_name\":\"A\"} "] selects the second entry after trimming.
     */
    private fun parseCorporateName(details: List<String>?): RentProcessError.CorporateFundsLimitExceededError {
        // First detail that looks like a JSON object
        val stringField = details
            ?.asSequence()
            ?.map { trimText(it) }
            ?.filter { startsWithOpeningBrace(it) }
            ?.filter { endsWithClosingBrace(it) }
            ?.firstOrNull()
        return stringField?.let {
            try {
                // A JSONException becomes null here, which leads to the default error further
                // down.
                JSONObject(stringField)
            } catch (exception: Exception) {
                null
            }
        }?.let {
            RentProcessError.CorporateFundsLimitExceededError(
                corporateName = it.optString("corporate_name")
            )
        } ?: RentProcessError.CorporateFundsLimitExceededError()
    }

    /**
     * This uses the same selection and fallback as parseCorporateName. week_day and weekend_day
     * are each read as objects with from and to. A missing object gives null for both of its
     * times, while a missing key inside a present object gives an empty string.
     */
    private fun parseCorporateRentSchedule(details: List<String>?): RentProcessError.ProhibitedTimeForCorporateRentsError {
        // First detail that looks like a JSON object
        val stringField = details
            ?.asSequence()
            ?.map { trimText2(it) }
            ?.filter { startsWithOpeningBrace2(it) }
            ?.filter { endsWithClosingBrace2(it) }
            ?.firstOrNull()

        return stringField?.let {
            try {
                JSONObject(stringField)
            } catch (exception: Exception) {
                null
            }
        }?.let {
            RentProcessError.ProhibitedTimeForCorporateRentsError(
                it.optJSONObject("week_day")?.optString("from"),
                it.optJSONObject("week_day")?.optString("to"),
                it.optJSONObject("weekend_day")?.optString("from"),
                it.optJSONObject("weekend_day")?.optString("to"),
                corporateName = it.optString("corporate_name")
            )
        } ?: RentProcessError.ProhibitedTimeForCorporateRentsError()
    }

    /**
     * Each numbered helper behaves exactly like its unnumbered counterpart: trim, then check for a
     * leading "{" or a trailing "}".
     */
    companion object {

        private fun trimText(text: String): String {
            return text.trim()
        }

        private fun startsWithOpeningBrace(text: String): Boolean {
            return text.startsWith("{")
        }

        private fun endsWithClosingBrace(text: String): Boolean {
            return text.endsWith("}")
        }

        private fun trimText2(text: String): String {
            return text.trim()
        }

        private fun startsWithOpeningBrace2(text: String): Boolean {
            return text.startsWith("{")
        }

        private fun endsWithClosingBrace2(text: String): Boolean {
            return text.endsWith("}")
        }
    }
}
