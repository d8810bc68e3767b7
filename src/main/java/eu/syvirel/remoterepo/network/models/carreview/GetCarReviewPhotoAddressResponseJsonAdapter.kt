/*
 * Reads and writes GetCarReviewPhotoAddressResponse as a JSON object with one required "address"
 * string. Unknown keys are skipped. A null returned by stringAdapter fails inside the loop through
 * iQ1.m. An absent key fails after endObject through iQ1.g. Either way, no response is built
 * without an address.
 */
package eu.syvirel.remoterepo.network.models.carreview

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetCarReviewPhotoAddressResponseJsonAdapter(moshi: HT0) : XB0<GetCarReviewPhotoAddressResponse>() {
  private val options: UC0.a = UC0.a.a("address")

  private val stringAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "address")

  override fun toString(): String = Mq.h(54, "GeneratedJsonAdapter(GetCarReviewPhotoAddressResponse)")

  /**
   * Example: {"address":"A","x":1} skips x and returns address "A". {} ends the loop with address
   * still null, so the constructor argument throws.
   */
  override fun c(reader: UC0): GetCarReviewPhotoAddressResponse {
    var address: String? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        0 -> address = stringAdapter.c(reader)
                ?: throw iQ1.m("address", "address", reader)
        -1 -> {
          // Unknown name: skip it and its value.
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetCarReviewPhotoAddressResponse(
        address = address ?: throw iQ1.g("address", "address", reader)
    )
  }

  override fun n(writer: qD0, value_: GetCarReviewPhotoAddressResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("address")
    stringAdapter.n(writer, value_.address)
    writer.h()
  }
}
