/*
 * Converts GetCascoJsonResponse to and from JSON by hand. The field adapters are fetched once in
 * the constructor. c walks the object key by key into local variables, then checks the required
 * fields before building the response. n writes every property back under the same key names. The
 * key list in options and the index cases in c must stay in the same order.
 */
package eu.syvirel.remoterepo.network.models.casco

import eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.N00
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0
import java.util.Collections

/**
 * Each field adapter is requested from moshi once, by value type, qualifier set and the property
 * name it serves, then reused for every read and write; the date-time lookup repeats the format
 * from the annotation on will_be_activated_at, so the two must change together.
 */
class GetCascoJsonResponseJsonAdapter(
    moshi: HT0
) : XB0<GetCascoJsonResponse>() {

    // JSON names, in the index order used when reading
    private val options: UC0.a = UC0.a.a(
        "status",
        "activation_time_min",
        "short_description",
        "full_description",
        "will_be_activated_at",
        "affiliation_agreement",
        "price_range_title",
        "price_range_description",
        "activation_delay_text",
        "loyalty_benefits_text"
    )

    /**
     * Shared by the six required string properties: status, short_description, full_description,
     * affiliation_agreement, price_range_title and price_range_description.
     */
    private val stringAdapter: XB0<String> = moshi.b(
        String::class.java,
        emptySet(),
        "status"
    )

    /**
     * Used only for activation_time_min, whose result goes into a nullable local so that a missing
     * key can be detected after the loop.
     */
    private val intAdapter: XB0<Int> = moshi.b(
        Int::class.java,
        emptySet(),
        "activation_time_min"
    )

    // date-time adapter qualified by the expected format
    private val dateTimeAdapter: XB0<N00> = moshi.b(
        N00::class.java,
        Collections.singleton<Annotation>(
            DateTimeComponentsFormattable(
                format = DateTimeComponentsFormattable.Format.yyyyMMddTHHmmssZ
            )
        ),
        "will_be_activated_at"
    )

    /**
     * Serves activation_delay_text and loyalty_benefits_text, whose results are stored without a
     * null check, so those two keys may be absent.
     */
    private val nullableStringAdapter: XB0<String> = moshi.b(
        String::class.java,
        emptySet(),
        "activation_delay_text"
    )

    /**
     * All ten locals start as null, so a key that never appears looks the same as one not yet
     * reached until the checks after the loop; a key that occurs twice keeps its later value.
     */
    override fun c(reader: UC0): GetCascoJsonResponse {
        reader.beginObject()
        var status: String? = null
        var activationTimeMin: Int? = null
        var shortDescription: String? = null
        var fullDescription: String? = null
        var willBeActivatedAt: N00? = null
        var affiliationAgreement: String? = null
        var priceRangeTitle: String? = null
        var priceRangeDescription: String? = null
        var activationDelayText: String? = null
        var loyaltyBenefitsText: String? = null

        while (reader.f()) {
            // The index cases follow the order of options, from 0 for status to 9 for
            // loyalty_benefits_text, and -1 marks a name not in the list.
            when (reader.B0(options)) {
                0 -> {
                    status = stringAdapter.c(reader)
                    // A required key that is present with a null value is rejected here, while
                    // reading is still inside the object; cases 1, 2, 3, 5, 6 and 7 repeat this
                    // pattern.
                    if (status == null) {
                        throw iQ1.m(
                            "status",
                            "status",
                            reader
                        )
                    }
                }

                1 -> {
                    activationTimeMin = intAdapter.c(reader)
                    if (activationTimeMin == null) {
                        throw iQ1.m(
                            "activation_time_min",
                            "activation_time_min",
                            reader
                        )
                    }
                }

                2 -> {
                    shortDescription = stringAdapter.c(reader)
                    if (shortDescription == null) {
                        throw iQ1.m(
                            "short_description",
                            "short_description",
                            reader
                        )
                    }
                }

                3 -> {
                    fullDescription = stringAdapter.c(reader)
                    if (fullDescription == null) {
                        throw iQ1.m(
                            "full_description",
                            "full_description",
                            reader
                        )
                    }
                }

                // will_be_activated_at is optional: whatever dateTimeAdapter returns is kept, and
                // an absent key leaves it null.
                4 -> {
                    willBeActivatedAt = dateTimeAdapter.c(reader)
                }

                5 -> {
                    affiliationAgreement = stringAdapter.c(reader)
                    if (affiliationAgreement == null) {
                        throw iQ1.m(
                            "affiliation_agreement",
                            "affiliation_agreement",
                            reader
                        )
                    }
                }

                6 -> {
                    priceRangeTitle = stringAdapter.c(reader)
                    if (priceRangeTitle == null) {
                        throw iQ1.m(
                            "price_range_title",
                            "price_range_title",
                            reader
                        )
                    }
                }

                7 -> {
                    priceRangeDescription = stringAdapter.c(reader)
                    if (priceRangeDescription == null) {
                        throw iQ1.m(
                            "price_range_description",
                            "price_range_description",
                            reader
                        )
                    }
                }

                8 -> {
                    activationDelayText = nullableStringAdapter.c(reader)
                }

                9 -> {
                    loyaltyBenefitsText = nullableStringAdapter.c(reader)
                }

                // unknown name: skip it together with its value
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        // Required fields are checked only after the object is closed, so a missing key is
        // reported once the whole object has been consumed.
        reader.endObject()

        // Checks run in property order and stop at the first failure; for the input
        // {"status":"ok"}, status passes and the throw comes from activation_time_min, although
        // five more required keys are also missing.
        if (status == null) {
            throw iQ1.g(
                "status",
                "status",
                reader
            )
        }

        if (activationTimeMin == null) {
            throw iQ1.g(
                "activation_time_min",
                "activation_time_min",
                reader
            )
        }

        if (shortDescription == null) {
            throw iQ1.g(
                "short_description",
                "short_description",
                reader
            )
        }

        if (fullDescription == null) {
            throw iQ1.g(
                "full_description",
                "full_description",
                reader
            )
        }

        if (affiliationAgreement == null) {
            throw iQ1.g(
                "affiliation_agreement",
                "affiliation_agreement",
                reader
            )
        }

        if (priceRangeTitle == null) {
            throw iQ1.g(
                "price_range_title",
                "price_range_title",
                reader
            )
        }

        if (priceRangeDescription == null) {
            throw iQ1.g(
                "price_range_description",
                "price_range_description",
                reader
            )
        }

        // The checks above guarantee that all seven required locals are non-null here; the three
        // optional ones are passed as read, or as null if their keys were absent.
        return GetCascoJsonResponse(
            status = status,
            activation_time_min = activationTimeMin,
            short_description = shortDescription,
            full_description = fullDescription,
            will_be_activated_at = willBeActivatedAt,
            affiliation_agreement = affiliationAgreement,
            price_range_title = priceRangeTitle,
            price_range_description = priceRangeDescription,
            activation_delay_text = activationDelayText,
            loyalty_benefits_text = loyaltyBenefitsText
        )
    }

    /**
     * Writes every property under the same names as options, in declaration order, each through
     * the adapter that reads it.
     */
    override fun n(
        writer: qD0,
        value: GetCascoJsonResponse?
    ) {
        // A null response is rejected rather than written as a JSON null; the message names
        // nullSafe as the way to allow that.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.c()

        writer.t("status")
        stringAdapter.n(writer, value.status)
        writer.t("activation_time_min")
        intAdapter.n(writer, value.activation_time_min)
        writer.t("short_description")
        stringAdapter.n(writer, value.short_description)
        writer.t("full_description")
        stringAdapter.n(writer, value.full_description)
        writer.t("will_be_activated_at")
        // Optional properties are passed to their adapters even when null, so their keys are
        // always emitted and the null value is left to that adapter.
        dateTimeAdapter.n(writer, value.will_be_activated_at)
        writer.t("affiliation_agreement")
        stringAdapter.n(writer, value.affiliation_agreement)
        writer.t("price_range_title")
        stringAdapter.n(writer, value.price_range_title)
        writer.t("price_range_description")
        stringAdapter.n(writer, value.price_range_description)
        writer.t("activation_delay_text")
        nullableStringAdapter.n(writer, value.activation_delay_text)
        writer.t("loyalty_benefits_text")
        nullableStringAdapter.n(writer, value.loyalty_benefits_text)
        writer.h()
    }

    /**
     * The text is built by Mq.h from 42 and a label naming GetCascoJsonResponse, so a printed
     * adapter shows which response type it serves.
     */
    override fun toString(): String {
        return Mq.h(
            42,
            "GeneratedJsonAdapter(GetCascoJsonResponse)"
        )
    }
}
