/*
 * Converts the confirmation dialog of a deposit package,
 * GetInternalAccountJsonResponse.DepositAccount.PackageResource.ConfirmDialog, to and from a JSON
 * object with a title and a description string. Both strings go through one shared string adapter,
 * and both are required when reading.
 */
package eu.syvirel.remoterepo.network.models.internalaccount

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetInternalAccountJsonResponse_DepositAccount_PackageResource_ConfirmDialogJsonAdapter(
    moshi: HT0,
) : XB0<GetInternalAccountJsonResponse.DepositAccount.PackageResource.ConfirmDialog>() {

    /**
     * Index 0 is title and 1 is description; the when-branches in c assume this order.
     */
    private val options: UC0.a = UC0.a.a("title", "description")

    private val stringAdapter: XB0<String> = moshi.b<String>(String::class.java,
        L90.a, "title")

    override fun c(reader: UC0):
            GetInternalAccountJsonResponse.DepositAccount.PackageResource.ConfirmDialog {

        var title: String? = null

        var description: String? = null

        reader.beginObject()
        while (reader.f()) {
            // Any other key gives -1 and is skipped, so the dialog object may carry extra fields.
            when (reader.B0(this.options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                // A null title or description fails here through iQ1.m, while a key that is absent
                // fails later through iQ1.g.
                0 -> title = this.stringAdapter.c(reader) ?: throw iQ1.m("title",
                    "title", reader)
                1 -> description = this.stringAdapter.c(reader) ?: throw iQ1.m(
                    "description", "description", reader)
            }
        }
        reader.endObject()
        // An empty JSON object reaches this point with both locals null, and it throws on title
        // first.
        return GetInternalAccountJsonResponse.DepositAccount.PackageResource.ConfirmDialog(
            title = title ?: throw iQ1.g("title", "title", reader),
            description = description ?: throw iQ1.g("description", "description", reader)
        )
    }

    override fun n(writer: qD0, value_:
    GetInternalAccountJsonResponse.DepositAccount.PackageResource.ConfirmDialog?) {
        // A null dialog throws here; the package adapter always passes its dialog field.
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.c()
        writer.t("title")
        this.stringAdapter.n(writer, value_.title)
        writer.t("description")
        this.stringAdapter.n(writer, value_.description)
        writer.h()
    }

    override fun toString(): String {

        return Mq.h(97,
            "GeneratedJsonAdapter(GetInternalAccountJsonResponse.DepositAccount.PackageResource.ConfirmDialog)")
    }
}
