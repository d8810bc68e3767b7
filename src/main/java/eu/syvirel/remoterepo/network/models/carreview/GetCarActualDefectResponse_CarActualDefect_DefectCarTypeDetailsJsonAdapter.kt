/*
 * Converts a DefectCarTypeDetails to and from a JSON object whose single key car_type_detail holds
 * a nested object, handled by the CarTypeDetail adapter. Reading requires that key with a non-null
 * value and ignores any other key; writing always emits it.
 */
package eu.syvirel.remoterepo.network.models.carreview

import eu.syvirel.remoterepo.network.models.carreview.GetCarActualDefectResponse.CarActualDefect.DefectCarTypeDetails
import eu.syvirel.remoterepo.network.models.carreview.GetCarActualDefectResponse.CarActualDefect.DefectCarTypeDetails.CarTypeDetail
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

internal class GetCarActualDefectResponse_CarActualDefect_DefectCarTypeDetailsJsonAdapter(moshi: HT0) : XB0<DefectCarTypeDetails>() {
  private val options: UC0.a = UC0.a.a("car_type_detail")
  private val carTypeDetailAdapter: XB0<CarTypeDetail> =
      moshi.b(CarTypeDetail::class.java, emptySet(), "car_type_detail")

  override fun c(reader: UC0): DefectCarTypeDetails {
    var carTypeDetail: CarTypeDetail? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        0 -> {
          // A repeated key overwrites the earlier one, so with two car_type_detail objects the
          // second wins, and a null in either position throws immediately.
          carTypeDetail = carTypeDetailAdapter.c(reader) ?: throw iQ1.m("car_type_detail", "car_type_detail", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without car_type_detail, such as {}, reaches this point with carTypeDetail still
    // null and throws here.
    return DefectCarTypeDetails(
        car_type_detail = carTypeDetail ?: throw iQ1.g("car_type_detail", "car_type_detail", reader)
    )
  }

  override fun n(writer: qD0, value_: DefectCarTypeDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("car_type_detail")
    carTypeDetailAdapter.n(writer, value_.car_type_detail)
    writer.h()
  }

  /**
   * 85 = 21 prefix characters + 63 for the dotted type name + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(85) {
      append("GeneratedJsonAdapter(").append("GetCarActualDefectResponse.CarActualDefect.DefectCarTypeDetails").append(')')
    }
}
