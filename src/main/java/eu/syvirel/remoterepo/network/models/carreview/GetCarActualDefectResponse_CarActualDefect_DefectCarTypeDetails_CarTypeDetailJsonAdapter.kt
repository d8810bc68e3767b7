/*
 * Converts a CarTypeDetail to and from a JSON object with the single optional key name. Unlike the
 * other adapters here, reading does not reject a missing or null name. Both cases leave name as
 * null, so {} yields CarTypeDetail(name = null). Other keys are skipped along with their values.
 */
package eu.syvirel.remoterepo.network.models.carreview

import eu.syvirel.remoterepo.network.models.carreview.GetCarActualDefectResponse.CarActualDefect.DefectCarTypeDetails.CarTypeDetail
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.qD0

internal class GetCarActualDefectResponse_CarActualDefect_DefectCarTypeDetails_CarTypeDetailJsonAdapter(moshi: HT0) : XB0<CarTypeDetail>() {
  private val options: UC0.a = UC0.a.a("name")
  private val nameAdapter: XB0<String?> = moshi.b(String::class.java, emptySet(),
      "name")

  override fun c(reader: UC0): CarTypeDetail {
    var name: String? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        0 -> {
          name = nameAdapter.c(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CarTypeDetail(
        name = name
    )
  }

  override fun n(writer: qD0, value_: CarTypeDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("name")
    // The name key is written even when name is null; what appears for a null is decided by
    // nameAdapter.
    nameAdapter.n(writer, value_.name)
    writer.h()
  }

  /**
   * 99 = 21 prefix characters + 77 for the dotted type name + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(99) {
      append("GeneratedJsonAdapter(").append("GetCarActualDefectResponse.CarActualDefect.DefectCarTypeDetails.CarTypeDetail").append(')')
    }
}
