/*
 * Reads and writes OfferProperties, a JSON object whose only recognised key is
 * corporate_user_agreement. That key is optional: c leaves the value null when it is absent or
 * null and skips every other name, so an empty object yields OfferProperties with a null
 * agreement. n always writes the single key and hands a null value on to the string adapter.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import io.appmetrica.analytics.impl.LM0
import io.appmetrica.analytics.impl.YM0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.j61
import io.appmetrica.analytics.impl.nN0
import io.appmetrica.analytics.impl.uf0

public class GetCarsOffersResponse_Offer_OfferPropertiesJsonAdapter(
  moshi: j61,
) : LM0<GetCarsOffersResponse.Offer.OfferProperties>() {
  private val options: YM0.a = YM0.a.a("corporate_user_agreement")

  private val corporateUserAgreementAdapter: LM0<String?> = moshi.b(String::class.java,
      uf0.a, "corporate_user_agreement")

  /**
   * No field check in c throws, because the only field is nullable; contrast the required-field
   * checks in the Offer adapter.
   */
  public override fun c(reader: YM0): GetCarsOffersResponse.Offer.OfferProperties {
    var corporateUserAgreementValue: String? = null
    reader.b()
    while (reader.h()) {
      when (reader.d0(options)) {
        0 -> corporateUserAgreementValue = corporateUserAgreementAdapter.c(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.C0()
          reader.M0()
        }
      }
    }
    reader.e()
    return GetCarsOffersResponse.Offer.OfferProperties(
        corporateUserAgreementValue = corporateUserAgreementValue
        )
  }

  public override fun n(writer: nN0,
      value_: GetCarsOffersResponse.Offer.OfferProperties?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.k("corporate_user_agreement")
    corporateUserAgreementAdapter.n(writer, value_.corporateUserAgreementValue)
    writer.f()
  }

  public override fun toString(): String = Mq.h(65,
      "GeneratedJsonAdapter(GetCarsOffersResponse.Offer.OfferProperties)")}
