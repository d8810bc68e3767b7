/*
 * Reads and writes GetCarOffersResponse.UserPrivilegesInfo as a JSON object with
 * cashback_percentage_text and casco_discount. Unlike the card adapters, nothing here throws for a
 * missing or null field. c stores whatever the two adapters return and passes both values to the
 * constructor after endObject. n refuses a null info object but otherwise writes both names on
 * every call.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import eu.syvirel.remoterepo.network.models.caroffer.GetCarOffersResponse.UserPrivilegesInfo
import eu.syvirel.remoterepo.network.models.caroffer.GetCarOffersResponse.UserPrivilegesInfo.CascoDiscount
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.qD0

internal class GetCarOffersResponse_UserPrivilegesInfoJsonAdapter(moshi: HT0) : XB0<GetCarOffersResponse.UserPrivilegesInfo>() {
  /**
   * Branch 0 reads cashback_percentage_text and branch 1 reads casco_discount, in this list's
   * order.
   */
  private val options: UC0.a = UC0.a.a("cashback_percentage_text",
      "casco_discount")

  private val cashbackPercentageTextAdapter: XB0<String> =
      moshi.b(String::class.java, L90.a, "cashback_percentage_text")

  private val cascoDiscountAdapter: XB0<CascoDiscount?> =
      moshi.b(CascoDiscount::class.java, L90.a, "casco_discount")

  /**
   * For an empty object {} both values stay null and the info is built from two nulls, while an
   * unknown name such as "x" goes to the -1 branch. A repeated name keeps its last value.
   */
  public override fun c(reader: UC0): UserPrivilegesInfo {
    var cashbackPercentageTextValue: String? = null
    var cascoDiscountValue: CascoDiscount? = null

    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.F0()
          reader.skipValue()
        }
        0 -> cashbackPercentageTextValue = cashbackPercentageTextAdapter.c(reader)
        1 -> cascoDiscountValue = cascoDiscountAdapter.c(reader)
      }
    }
    reader.endObject()

    return UserPrivilegesInfo(
        cashbackPercentageTextValue = cashbackPercentageTextValue,
        cascoDiscountValue = cascoDiscountValue
    )
  }

  public override fun n(writer: qD0, value_: UserPrivilegesInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("cashback_percentage_text")
    cashbackPercentageTextAdapter.n(writer, value_.cashbackPercentageTextValue)
    writer.t("casco_discount")
    cascoDiscountAdapter.n(writer, value_.cascoDiscountValue)
    writer.h()
  }

  public override fun toString(): String =
      Mq.h(61, "GeneratedJsonAdapter(GetCarOffersResponse.UserPrivilegesInfo)")
}
