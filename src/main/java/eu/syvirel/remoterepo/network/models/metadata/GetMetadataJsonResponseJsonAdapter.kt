/*
 * Reads and writes the top-level response object, whose only recognised key is car_options, and
 * hands that key's value to carOptionsAdapter, which is obtained once in the constructor. Reading
 * walks every key of the object and requires car_options to be both present and non-null. Writing
 * emits that single key and delegates its value.
 */
package eu.syvirel.remoterepo.network.models.metadata

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetMetadataJsonResponseJsonAdapter(
  moshi: HT0,
) : XB0<GetMetadataJsonResponse>() {
  /**
   * The when below matches index 0 to this list's only entry, car_options, and matches -1 to any
   * other name.
   */
  private val options: UC0.a = UC0.a.a("car_options")

  private val carOptionsAdapter: XB0<GetMetadataJsonResponse.CarOptions> =
      moshi.b(GetMetadataJsonResponse.CarOptions::class.java, L90.a, "car_options")

  override fun c(reader: UC0): GetMetadataJsonResponse {
    var carOptions: GetMetadataJsonResponse.CarOptions? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        -1 -> {
          // Unknown name: skip it together with its value
          reader.F0()
          reader.skipValue()
        }
        0 -> {
          carOptions = carOptionsAdapter.c(reader)
          // An explicit null such as {"car_options": null} throws here, while a missing key is
          // only caught after endObject. If the key appears twice, the later value overwrites the
          // earlier one.
          if (carOptions == null) {
            throw iQ1.m(
                "car_options", "car_options", reader)
          }
        }
      }
    }
    reader.endObject()
    if (carOptions == null) {
      throw iQ1.g("car_options", "car_options", reader)
    }
    return GetMetadataJsonResponse(
        car_options = carOptions,
    )
  }

  override fun n(writer: qD0, value_: GetMetadataJsonResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("car_options")
    carOptionsAdapter.n(writer, value_.car_options)
    writer.h()
  }

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("GetMetadataJsonResponse").append(')')
  }
}
