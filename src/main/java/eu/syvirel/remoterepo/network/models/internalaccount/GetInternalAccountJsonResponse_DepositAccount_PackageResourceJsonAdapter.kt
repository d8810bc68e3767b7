/*
 * Maps one package entry of a deposit account between JSON and
 * GetInternalAccountJsonResponse.DepositAccount.PackageResource. Four string fields share a single
 * adapter, the is_default flag goes through a Boolean adapter and confirm_dialog goes through the
 * ConfirmDialog adapter. Reading accepts keys in any order, and a package is built only if all six
 * fields were present and non-null. Writing always emits all six keys in the order the options
 * list declares them.
 */
package eu.syvirel.remoterepo.network.models.internalaccount

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetInternalAccountJsonResponse_DepositAccount_PackageResourceJsonAdapter(
    moshi: HT0,
) : XB0<GetInternalAccountJsonResponse.DepositAccount.PackageResource>() {

    /**
     * The JSON names use snake case while the Kotlin properties use camel case. This list and the
     * writer's key strings are where that mapping lives, so renaming a JSON key means changing
     * both places. List order fixes the branch indices: 4 is is_default and 5 is confirm_dialog.
     */
    private val options: UC0.a = UC0.a.a("id", "amount_text",
        "badge_text", "purchase_button_text", "is_default", "confirm_dialog")

    private val stringAdapter: XB0<String> = moshi.b<String>(String::class.java,
        L90.a, "id")

    /**
     * The Boolean value is boxed and nullable while being read, which lets the code tell an unset
     * flag apart from false.
     */
    private val booleanAdapter: XB0<Boolean> = moshi.b<Boolean>(Boolean::class.java,
        L90.a, "is_default")

    private val confirmDialogAdapter:
            XB0<GetInternalAccountJsonResponse.DepositAccount.PackageResource.ConfirmDialog>
            = moshi.b(GetInternalAccountJsonResponse.DepositAccount.PackageResource.ConfirmDialog::class.java,
            L90.a, "confirm_dialog")

    override fun c(reader: UC0):
            GetInternalAccountJsonResponse.DepositAccount.PackageResource {

        var id: String? = null

        var amountText: String? = null

        var badgeText: String? = null

        var purchaseButtonText: String? = null

        // Stays null until is_default is read, so null here means the key has not been seen.
        var isDefault: Boolean? = null

        var confirmDialog:
                GetInternalAccountJsonResponse.DepositAccount.PackageResource.ConfirmDialog? = null

        reader.beginObject()
        while (reader.f()) {
            // Unknown keys take the -1 branch and are skipped. A duplicate key overwrites the
            // value read earlier.
            when (reader.B0(this.options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                0 -> id = this.stringAdapter.c(reader) ?: throw iQ1.m("id", "id",
                    reader)
                1 -> amountText = this.stringAdapter.c(reader) ?: throw iQ1.m(
                    "amount_text", "amount_text", reader)
                2 -> badgeText = this.stringAdapter.c(reader) ?: throw iQ1.m(
                    "badge_text", "badge_text", reader)
                3 -> purchaseButtonText = this.stringAdapter.c(reader) ?: throw iQ1.m(
                    "purchase_button_text", "purchase_button_text", reader)
                // "is_default": false is stored and passes, while "is_default": null throws at
                // once. Nothing here checks how many packages in one list are marked as the
                // default.
                4 -> isDefault = this.booleanAdapter.c(reader) ?: throw iQ1.m(
                    "is_default", "is_default", reader)
                // The dialog is required, so a package without confirm_dialog cannot be decoded.
                // Its own title and description must also be present for the nested read to
                // succeed.
                5 -> confirmDialog = this.confirmDialogAdapter.c(reader) ?: throw iQ1.m(
                    "confirm_dialog", "confirm_dialog", reader)
            }
        }
        reader.endObject()
        // Checks run in constructor-argument order, so if both id and badge_text are missing, the
        // error names id.
        return GetInternalAccountJsonResponse.DepositAccount.PackageResource(
            id = id ?: throw iQ1.g("id", "id", reader),
            amountText = amountText ?: throw iQ1.g("amount_text", "amount_text", reader),
            badgeText = badgeText ?: throw iQ1.g("badge_text", "badge_text", reader),
            purchaseButtonText = purchaseButtonText ?: throw iQ1.g("purchase_button_text",
                "purchase_button_text", reader),
            isDefault = isDefault ?: throw iQ1.g("is_default", "is_default", reader),
            confirmDialog = confirmDialog ?: throw iQ1.g("confirm_dialog", "confirm_dialog",
                reader)
        )
    }

    override fun n(writer: qD0, value_:
    GetInternalAccountJsonResponse.DepositAccount.PackageResource?) {
        // A null package is rejected before anything is written.
        if (value_ == null) { throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.") }
        writer.c()
        writer.t("id")
        this.stringAdapter.n(writer, value_.id)
        writer.t("amount_text")
        this.stringAdapter.n(writer, value_.amountText)
        writer.t("badge_text")
        this.stringAdapter.n(writer, value_.badgeText)
        writer.t("purchase_button_text")
        this.stringAdapter.n(writer, value_.purchaseButtonText)
        writer.t("is_default")
        // A false flag is written out as false, not left out.
        this.booleanAdapter.n(writer, value_.isDefault)
        writer.t("confirm_dialog")
        this.confirmDialogAdapter.n(writer, value_.confirmDialog)
        writer.h()
    }

    override fun toString(): String {

        return Mq.h(83, "GeneratedJsonAdapter(GetInternalAccountJsonResponse.DepositAccount.PackageResource)")
    }
}
