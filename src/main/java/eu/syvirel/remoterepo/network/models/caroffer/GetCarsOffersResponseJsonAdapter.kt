/*
 * Converts a cars-offers response between a JSON object and GetCarsOffersResponse. c reads the
 * object key by key and sends each recognised key to the adapter for that field, holding values in
 * locals until the object ends. It then checks that the four required fields were seen and builds
 * the result, while location_issue and issue_message are optional and may stay null. n writes all
 * seven keys back in a fixed order through the same adapters. Every field adapter is created once
 * from the j61 passed to the constructor, so c and n share them.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import eu.syvirel.remoterepo.network.models.caroffer.GetCarsOffersResponse.IssueMessage
import eu.syvirel.remoterepo.network.models.caroffer.GetCarsOffersResponse.LocationIssue
import eu.syvirel.remoterepo.network.models.caroffer.GetCarsOffersResponse.Offer
import eu.syvirel.remoterepo.network.models.caroffer.GetCarsOffersResponse.OffersStack
import eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable

import io.appmetrica.analytics.impl.LM0
import io.appmetrica.analytics.impl.YM0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.bc2
import io.appmetrica.analytics.impl.j61
import io.appmetrica.analytics.impl.nN0
import io.appmetrica.analytics.impl.FreeUntil
import io.appmetrica.analytics.impl.rg2
import io.appmetrica.analytics.impl.uf0

import java.io.IOException
import java.util.Collections

class GetCarsOffersResponseJsonAdapter(
    moshi: j61
) : LM0<GetCarsOffersResponse>() {

    /**
     * A name's position in this list is its branch number in c, so inserting or reordering a name
     * changes which field each key fills.
     */
    private val options: YM0.a = YM0.a.a(
        "car_offer_set_uuid",
        "expire_date",
        "offers",
        "offers_stacks",
        "location_issue",
        "issue_message",
        "rawResponse"
    )

    /**
     * Shared by car_offer_set_uuid and rawResponse, both when reading and when writing.
     */
    private val stringAdapter: LM0<String> = moshi.b(
        String::class.java,
        uf0.a,
        "car_offer_set_uuid"
    )

    /**
     * expire_date goes through the FreeUntil adapter registered for this qualifier, not a plain string
     * adapter.
     */
    private val expireDateAdapter: LM0<FreeUntil> = moshi.b(
        FreeUntil::class.java,
        Collections.singleton(DateTimeComponentsFormattable(DateTimeComponentsFormattable.Format.yyyyMMddHHmmsshhmm)),
        "expire_date"
    )

    /**
     * Built from List and the element class. The two list fields must be present, but an empty
     * list passes every check.
     */
    private val listOfOfferAdapter: LM0<List<Offer>> = moshi.b(
        bc2.d(List::class.java, Offer::class.java),
        uf0.a,
        "offers"
    )

    private val listOfOffersStackAdapter: LM0<List<OffersStack>> = moshi.b(
        bc2.d(List::class.java, OffersStack::class.java),
        uf0.a,
        "offers_stacks"
    )

    /**
     * Nullable type: unlike the four required fields, nothing in c rejects a null here.
     */
    private val locationIssueAdapter: LM0<LocationIssue?> = moshi.b(
        LocationIssue::class.java,
        uf0.a,
        "location_issue"
    )

    private val issueMessageAdapter: LM0<IssueMessage?> = moshi.b(
        IssueMessage::class.java,
        uf0.a,
        "issue_message"
    )

    @Throws(IOException::class)
    override fun c(reader: YM0): GetCarsOffersResponse {
        // Each value stays null until its key is read. local holds rawResponse apart from the
        // others because it is applied after construction.
        reader.b()
        var local: String? = null
        var carOfferSetUuidValue: String? = null
        var expireDateValue: FreeUntil? = null
        var offerList: List<Offer>? = null
        var offersStackList: List<OffersStack>? = null
        var locationIssueValue: LocationIssue? = null
        var issueMessageValue: IssueMessage? = null
        while (reader.h()) {
            when (reader.d0(options)) {
                -1 -> {
                    reader.C0()
                    reader.M0()
                }
                0 -> {
                    carOfferSetUuidValue = stringAdapter.c(reader)
                    // A key that is present with a JSON null fails here through rg2.m. A key that
                    // never appears is caught after the loop through rg2.g.
                    if (carOfferSetUuidValue == null) {
                        throw rg2.m(
                            "car_offer_set_uuid",
                            "car_offer_set_uuid",
                            reader
                        )
                    }
                }
                1 -> {
                    expireDateValue = expireDateAdapter.c(reader)
                    if (expireDateValue == null) {
                        throw rg2.m(
                            "expire_date",
                            "expire_date",
                            reader
                        )
                    }
                }
                2 -> {
                    offerList = listOfOfferAdapter.c(reader)
                    if (offerList == null) {
                        throw rg2.m(
                            "offers",
                            "offers",
                            reader
                        )
                    }
                }
                3 -> {
                    offersStackList = listOfOffersStackAdapter.c(reader)
                    if (offersStackList == null) {
                        throw rg2.m(
                            "offers_stacks",
                            "offers_stacks",
                            reader
                        )
                    }
                }
                4 -> {
                    // No null check, so a null or absent location_issue becomes null in the
                    // result. The same holds for issue_message.
                    locationIssueValue = locationIssueAdapter.c(reader)
                }
                5 -> {
                    issueMessageValue = issueMessageAdapter.c(reader)
                }
                6 -> {
                    local = stringAdapter.c(reader)
                    if (local == null) {
                        throw rg2.m(
                            "rawResponse",
                            "rawResponse",
                            reader
                        )
                    }
                }
            }
        }
        // Required fields are checked only after the whole object is consumed, so their order in
        // the JSON does not matter.
        reader.e()
        if (carOfferSetUuidValue == null) {
            throw rg2.g("car_offer_set_uuid", "car_offer_set_uuid", reader)
        }
        if (expireDateValue == null) {
            throw rg2.g("expire_date", "expire_date", reader)
        }
        if (offerList == null) {
            throw rg2.g("offers", "offers", reader)
        }
        if (offersStackList == null) {
            throw rg2.g("offers_stacks", "offers_stacks", reader)
        }
        return GetCarsOffersResponse(
            carOfferSetUuidValue, expireDateValue, offerList, offersStackList, locationIssueValue, issueMessageValue
        ).apply {
            // Applied after construction. When rawResponse was absent from the JSON, the value the
            // constructor gave it is kept.
            rawResponse = local ?: rawResponse
        }
    }

    @Throws(IOException::class)
    override fun n(writer: nN0, value_: GetCarsOffersResponse?) {
        // Null input is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the same order as options, including location_issue and
        // issue_message when they are null.
        writer.b()
        writer.k("car_offer_set_uuid")
        stringAdapter.n(writer, value_.car_offer_set_uuid)
        writer.k("expire_date")
        expireDateAdapter.n(writer, value_.expire_date)
        writer.k("offers")
        listOfOfferAdapter.n(writer, value_.offers)
        writer.k("offers_stacks")
        listOfOffersStackAdapter.n(writer, value_.offers_stacks)
        writer.k("location_issue")
        locationIssueAdapter.n(writer, value_.location_issue)
        writer.k("issue_message")
        issueMessageAdapter.n(writer, value_.issue_message)
        writer.k("rawResponse")
        stringAdapter.n(writer, value_.rawResponse)
        writer.f()
    }

    /**
     * 43 is the character count of the label string passed with it.
     */
    override fun toString(): String = Mq.h(43, "GeneratedJsonAdapter(GetCarsOffersResponse)")
}
