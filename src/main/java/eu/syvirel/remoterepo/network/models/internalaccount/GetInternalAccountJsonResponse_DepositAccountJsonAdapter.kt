/*
 * Reads and writes GetInternalAccountJsonResponse.DepositAccount, a JSON object with three
 * strings, a list of packages and a nested details object. Each JSON value is passed to a field
 * adapter created once in the constructor. Those adapters include the list adapter for
 * PackageResource items and the details adapter, which the Bonus account adapter also uses for its
 * own copy. Reading collects values into nullable locals and builds the account only after the
 * object is closed and all five are present. Writing walks the same five keys in one fixed order.
 */
package eu.syvirel.remoterepo.network.models.internalaccount

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetInternalAccountJsonResponse_DepositAccountJsonAdapter(
    moshi: HT0,
) : XB0<GetInternalAccountJsonResponse.DepositAccount>() {

    /**
     * The when-branches in c depend on this order: index 3 is packages and 4 is details. Adding a
     * key anywhere but the end means renumbering every branch after it.
     */
    private val options: UC0.a = UC0.a.a("amount", "title", "description",
        "packages", "details")

    private val stringAdapter: XB0<String> = moshi.b<String>(String::class.java,
        L90.a, "amount")

    /**
     * Each list element is read and written by whichever adapter the moshi parameter supplies for
     * PackageResource, so any element that fails its own required-field checks aborts the whole
     * account.
     */
    private val packageResourceListAdapter: XB0<List<GetInternalAccountJsonResponse.DepositAccount.PackageResource>>
            = moshi.b<List<GetInternalAccountJsonResponse.DepositAccount.PackageResource>>(
                    TL1.d(List::class.java,
            GetInternalAccountJsonResponse.DepositAccount.PackageResource::class.java), L90.a,
        "packages")

    private val detailsResourceAdapter:
            XB0<GetInternalAccountJsonResponse.DetailsResource> = moshi.b(GetInternalAccountJsonResponse.DetailsResource::class.java,
            L90.a, "details")

    override fun c(reader: UC0): GetInternalAccountJsonResponse.DepositAccount {

        var amount: String? = null

        var title: String? = null

        var description: String? = null

        var packages: List<GetInternalAccountJsonResponse.DepositAccount.PackageResource>? =
            null

        var details: GetInternalAccountJsonResponse.DetailsResource? = null

        reader.beginObject()
        while (reader.f()) {
            // Keys may come in any order. An unrecognised key (index -1) has its value skipped,
            // and a repeated key keeps only its last value.
            when (reader.B0(this.options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                0 -> amount = this.stringAdapter.c(reader) ?: throw iQ1.m("amount",
                    "amount", reader)
                1 -> title = this.stringAdapter.c(reader) ?: throw iQ1.m("title",
                    "title", reader)
                2 -> description = this.stringAdapter.c(reader) ?: throw iQ1.m(
                    "description", "description", reader)
                // Only a null result is rejected here, so "packages": null throws while an empty
                // array is kept. This code sets no lower or upper limit on the number of packages.
                3 -> packages = this.packageResourceListAdapter.c(reader) ?: throw iQ1.m(
                    "packages", "packages", reader)
                4 -> details = this.detailsResourceAdapter.c(reader) ?: throw iQ1.m(
                    "details", "details", reader)
            }
        }
        reader.endObject()
        // Each of the five fields is required: if, for example, details never appeared, the
        // account is not built and iQ1.g throws with the name "details".
        return GetInternalAccountJsonResponse.DepositAccount(
            amount = amount ?: throw iQ1.g("amount", "amount", reader),
            title = title ?: throw iQ1.g("title", "title", reader),
            description = description ?: throw iQ1.g("description", "description", reader),
            packages = packages ?: throw iQ1.g("packages", "packages", reader),
            details = details ?: throw iQ1.g("details", "details", reader)
        )
    }

    override fun n(writer: qD0,
                   value_: GetInternalAccountJsonResponse.DepositAccount?) {
        // Writing a null account throws instead of producing JSON null.
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.c()
        writer.t("amount")
        this.stringAdapter.n(writer, value_.amount)
        writer.t("title")
        this.stringAdapter.n(writer, value_.title)
        writer.t("description")
        this.stringAdapter.n(writer, value_.description)
        // The packages list is handed to the list adapter whole, so element order in the output
        // matches the list order.
        writer.t("packages")
        this.packageResourceListAdapter.n(writer, value_.packages)
        writer.t("details")
        this.detailsResourceAdapter.n(writer, value_.details)
        writer.h()
    }

    override fun toString(): String {

        return Mq.h(67, "GeneratedJsonAdapter(GetInternalAccountJsonResponse.DepositAccount)")
    }
}
