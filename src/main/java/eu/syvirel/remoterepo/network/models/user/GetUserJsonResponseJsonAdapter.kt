/*
 * Converts a user JSON object to GetUserJsonResponse and back. c walks the object's keys and reads
 * each known one with a sub-adapter, and n writes every property under the same keys. The
 * sub-adapters are requested once from the moshi parameter when the adapter is built, and both
 * directions share them. While reading, a bit mask records which of fifteen keys were seen, and it
 * decides between a plain constructor call and a reflective call to a constructor that also takes
 * the mask. email_verification and is_liveness_failed must be present with a non-null value, or c
 * throws.
 */
package eu.syvirel.remoterepo.network.models.user

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0
import java.lang.reflect.Constructor

class GetUserJsonResponseJsonAdapter(moshi: HT0) : XB0<GetUserJsonResponse>() {
    /**
     * The when branches in c are numbered to follow this list, from id as 0 to
     * cashback_percentage_text as 17, so inserting or reordering a name here without renumbering
     * them sends values to the wrong fields.
     */
    private val options: UC0.a = UC0.a.a(
        "id", "phone", "payment_data", "user_status", "force_update",
        "active_rent_id", "last_rent_id", "active_radar_id", "push_token",
        "rating", "personal_fields", "debt", "incorrect_field_list",
        "features", "email_verification", "partner_subscriptions",
        "is_liveness_failed", "cashback_percentage_text",
    )
    /**
     * Serves all ten string keys, not only id; the last argument names just the first key that
     * uses it.
     */
    private val stringAdapter = moshi.b<String>(String::class.java, L90.a, "id")
    private val paymentDataAdapter = moshi.b<GetUserJsonResponse.PaymentData>(GetUserJsonResponse.PaymentData::class.java, L90.a, "payment_data")
    private val personalFieldsAdapter = moshi.b<GetUserJsonResponse.PersonalFields>(GetUserJsonResponse.PersonalFields::class.java, L90.a, "personal_fields")
    private val debtListAdapter = moshi.b<List<GetUserJsonResponse.Debt>>(TL1.d(List::class.java, GetUserJsonResponse.Debt::class.java), L90.a, "debt")
    private val incorrectFieldMapAdapter = moshi.b<Map<String, GetUserJsonResponse.IncorrectDocument>>(TL1.d(Map::class.java, String::class.java, GetUserJsonResponse.IncorrectDocument::class.java), L90.a, "incorrect_field_list")
    private val featuresAdapter = moshi.b<GetUserJsonResponse.Features>(GetUserJsonResponse.Features::class.java, L90.a, "features")
    private val emailVerificationAdapter = moshi.b<GetUserJsonResponse.EmailVerification>(GetUserJsonResponse.EmailVerification::class.java, L90.a, "email_verification")
    private val partnerSubscriptionsAdapter = moshi.b<List<String>>(TL1.d(List::class.java, String::class.java), L90.a, "partner_subscriptions")
    /**
     * Boolean::class.java is the primitive boolean type, unlike the boxed type that the Features
     * adapter asks for.
     */
    private val booleanAdapter = moshi.b<Boolean>(Boolean::class.java, L90.a, "is_liveness_failed")

    /**
     * Filled on the first read that needs the reflective path. Volatile makes the stored value
     * visible to other threads, and two threads racing on the first call may each look it up and
     * store the same constructor.
     */
    @Volatile private var cachedConstructor: Constructor<GetUserJsonResponse>? = null

    override fun c(reader: UC0): GetUserJsonResponse {
        reader.beginObject()
        // Every local starts null, so after the loop null means the key was absent or was read as
        // null; a key that appears twice keeps its last value.
        var id: String? = null
        var phoneNumber: String? = null
        var payment: GetUserJsonResponse.PaymentData? = null
        var status: String? = null
        var updateStatus: String? = null
        var rentId: String? = null
        var lastRent: String? = null
        var radarId: String? = null
        var token: String? = null
        var rating: String? = null
        var personalFields: GetUserJsonResponse.PersonalFields? = null
        var debtList: List<GetUserJsonResponse.Debt>? = null
        var incorrectFieldList: Map<String, GetUserJsonResponse.IncorrectDocument>? = null
        var featureFlags: GetUserJsonResponse.Features? = null
        var verification: GetUserJsonResponse.EmailVerification? = null
        var subscriptions: List<String>? = null
        var isLivenessFailedFlag: Boolean? = null
        var cashbackText: String? = null
        // A cleared bit marks a field that was read; set bits fall back to constructor defaults.
        var mask = -1
        while (reader.f()) {
            when (reader.B0(options)) {
                -1 -> { reader.F0(); reader.skipValue() }
                // Branch k clears bit k (0x1 shifted left by k), so id clears bit 0 and
                // partner_subscriptions clears bit 15; the bit is cleared whatever value the
                // adapter returns.
                0 -> { id = stringAdapter.c(reader); mask = mask and 0x1.inv() }
                1 -> { phoneNumber = stringAdapter.c(reader); mask = mask and 0x2.inv() }
                2 -> { payment = paymentDataAdapter.c(reader); mask = mask and 0x4.inv() }
                3 -> { status = stringAdapter.c(reader); mask = mask and 0x8.inv() }
                4 -> { updateStatus = stringAdapter.c(reader); mask = mask and 0x10.inv() }
                5 -> { rentId = stringAdapter.c(reader); mask = mask and 0x20.inv() }
                6 -> { lastRent = stringAdapter.c(reader); mask = mask and 0x40.inv() }
                7 -> { radarId = stringAdapter.c(reader); mask = mask and 0x80.inv() }
                8 -> { token = stringAdapter.c(reader); mask = mask and 0x100.inv() }
                9 -> { rating = stringAdapter.c(reader); mask = mask and 0x200.inv() }
                10 -> { personalFields = personalFieldsAdapter.c(reader); mask = mask and 0x400.inv() }
                11 -> { debtList = debtListAdapter.c(reader); mask = mask and 0x800.inv() }
                12 -> { incorrectFieldList = incorrectFieldMapAdapter.c(reader); mask = mask and 0x1000.inv() }
                13 -> { featureFlags = featuresAdapter.c(reader); mask = mask and 0x2000.inv() }
                // email_verification and is_liveness_failed clear no bit. A null value throws here
                // through iQ1.m, and an absent key throws through iQ1.g after the loop, so both
                // always reach the constructor with a value.
                14 -> verification = emailVerificationAdapter.c(reader) ?: throw iQ1.m("email_verification", "email_verification", reader)
                15 -> { subscriptions = partnerSubscriptionsAdapter.c(reader); mask = mask and 0x8000.inv() }
                16 -> isLivenessFailedFlag = booleanAdapter.c(reader) ?: throw iQ1.m("is_liveness_failed", "is_liveness_failed", reader)
                // cashback_percentage_text has neither a bit nor a null check; if the key is
                // absent, null is passed on both constructor paths.
                17 -> cashbackText = stringAdapter.c(reader)
            }
        }
        reader.endObject()
        // -49152 is 0xFFFF4000: bits 0 to 13 and bit 15 are cleared, while bit 14 and everything
        // above bit 15 are still set. That happens only when all fifteen bit-clearing keys were
        // read. If only id is missing, bit 0 stays set, mask is -49151, and the reflective branch
        // runs.
        if (mask == -49152) {
            return GetUserJsonResponse(
                id, phoneNumber, payment, status, updateStatus,
                rentId, lastRent, radarId, token, rating,
                personalFields, debtList, incorrectFieldList, featureFlags,
                verification ?: throw iQ1.g("email_verification", "email_verification", reader),
                subscriptions,
                isLivenessFailedFlag ?: throw iQ1.g("is_liveness_failed", "is_liveness_failed", reader),
                cashbackText,
            )
        } else {
            // The parameter list must match the declared constructor exactly, or
            // getDeclaredConstructor throws NoSuchMethodException: the eighteen property types in
            // order, then Int for the mask and a final iQ1.c parameter.
            val ctor = cachedConstructor ?: GetUserJsonResponse::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, GetUserJsonResponse.PaymentData::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java,
                GetUserJsonResponse.PersonalFields::class.java, List::class.java,
                Map::class.java, GetUserJsonResponse.Features::class.java,
                GetUserJsonResponse.EmailVerification::class.java, List::class.java,
                Boolean::class.java, String::class.java, Int::class.java,
                iQ1.c,
            ).also { cachedConstructor = it }
            // Arguments follow the same order as the lookup. The two required fields are checked
            // again before the call, mask carries the bits of keys that were not read, and null
            // fills the last parameter.
            return ctor.newInstance(
                id, phoneNumber, payment, status, updateStatus,
                rentId, lastRent, radarId, token, rating,
                personalFields, debtList, incorrectFieldList, featureFlags,
                verification ?: throw iQ1.g("email_verification", "email_verification", reader),
                subscriptions,
                isLivenessFailedFlag ?: throw iQ1.g("is_liveness_failed", "is_liveness_failed", reader),
                cashbackText, mask, null,
            )
        }
    }

    /**
     * A null value is rejected with NullPointerException instead of being written; otherwise every
     * property, null or not, is passed to the same sub-adapter that c uses for its key.
     */
    override fun n(writer: qD0, value: GetUserJsonResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        // Keys are written in the same order and spelling as options, so any rename must be made
        // in both places for c to read back what n wrote.
        writer.t("id"); stringAdapter.n(writer, value.id)
        writer.t("phone"); stringAdapter.n(writer, value.phoneNumber)
        writer.t("payment_data"); paymentDataAdapter.n(writer, value.payment)
        writer.t("user_status"); stringAdapter.n(writer, value.status)
        writer.t("force_update"); stringAdapter.n(writer, value.updateStatus)
        writer.t("active_rent_id"); stringAdapter.n(writer, value.rentId)
        writer.t("last_rent_id"); stringAdapter.n(writer, value.lastRent)
        writer.t("active_radar_id"); stringAdapter.n(writer, value.radarId)
        writer.t("push_token"); stringAdapter.n(writer, value.token)
        writer.t("rating"); stringAdapter.n(writer, value.rating)
        writer.t("personal_fields"); personalFieldsAdapter.n(writer, value.personalFields)
        writer.t("debt"); debtListAdapter.n(writer, value.debtList)
        writer.t("incorrect_field_list"); incorrectFieldMapAdapter.n(writer, value.incorrectFieldList)
        writer.t("features"); featuresAdapter.n(writer, value.featureFlags)
        writer.t("email_verification"); emailVerificationAdapter.n(writer, value.verification)
        writer.t("partner_subscriptions"); partnerSubscriptionsAdapter.n(writer, value.subscriptions)
        writer.t("is_liveness_failed"); booleanAdapter.n(writer, value.isLivenessFailedFlag)
        writer.t("cashback_percentage_text"); stringAdapter.n(writer, value.cashbackText)
        writer.h()
    }

    override fun toString(): String = Mq.h(41, "GeneratedJsonAdapter(GetUserJsonResponse)")
}
