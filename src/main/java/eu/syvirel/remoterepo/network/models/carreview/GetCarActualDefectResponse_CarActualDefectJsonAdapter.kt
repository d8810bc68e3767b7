/*
 * Converts one CarActualDefect entry to and from a JSON object with the keys detail_group,
 * defect_car_type_details and photo, each passed to its own adapter fetched at construction. All
 * three fields are required: the read loop rejects explicit nulls as they arrive, and the
 * constructor call after endObject rejects any key that never appeared. Unknown keys are skipped
 * whole, so extra nested data in the payload does not stop parsing. Writing emits the three keys
 * in that fixed order.
 */
package eu.syvirel.remoterepo.network.models.carreview

import eu.syvirel.remoterepo.network.models.carreview.GetCarActualDefectResponse.CarActualDefect
import eu.syvirel.remoterepo.network.models.carreview.GetCarActualDefectResponse.CarActualDefect.DefectCarTypeDetails
import eu.syvirel.remoterepo.network.models.carreview.GetCarActualDefectResponse.CarActualDefect.DetailGroup
import eu.syvirel.remoterepo.network.models.carreview.GetCarActualDefectResponse.CarActualDefect.Photo
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

internal class GetCarActualDefectResponse_CarActualDefectJsonAdapter(moshi: HT0) :
    XB0<CarActualDefect>() {
  private val options: UC0.a = UC0.a.a("detail_group",
      "defect_car_type_details", "photo")
  private val detailGroupAdapter: XB0<DetailGroup> = moshi.b(DetailGroup::class.java,
      emptySet(), "detail_group")
  private val defectCarTypeDetailsAdapter: XB0<List<DefectCarTypeDetails>> =
      moshi.b(TL1.d(List::class.java, DefectCarTypeDetails::class.java),
      emptySet(), "defect_car_type_details")
  private val photoAdapter: XB0<Photo> = moshi.b(Photo::class.java, emptySet(),
      "photo")

  override fun c(reader: UC0): CarActualDefect {
    var detailGroup: DetailGroup? = null
    var defectCarTypeDetails: List<DefectCarTypeDetails>? = null
    var photo: Photo? = null
    reader.beginObject()
    while (reader.f()) {
      // Case 0 reads detail_group, 1 reads defect_car_type_details and 2 reads photo, matching the
      // order of names in options, so the two must be changed together.
      when (reader.B0(options)) {
        0 -> {
          detailGroup = detailGroupAdapter.c(reader) ?: throw iQ1.m("detail_group",
              "detail_group", reader)
        }
        1 -> {
          defectCarTypeDetails = defectCarTypeDetailsAdapter.c(reader) ?:
              throw iQ1.m("defect_car_type_details", "defect_car_type_details", reader)
        }
        2 -> {
          photo = photoAdapter.c(reader) ?: throw iQ1.m("photo", "photo", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so when several keys are missing the error names
    // detail_group first; for example {"photo":{}} decodes the photo and then fails on
    // detail_group.
    return CarActualDefect(
        detail_group = detailGroup ?: throw iQ1.g("detail_group", "detail_group", reader),
        defect_car_type_details = defectCarTypeDetails ?: throw iQ1.g("defect_car_type_details",
            "defect_car_type_details", reader),
        photo = photo ?: throw iQ1.g("photo", "photo", reader)
    )
  }

  override fun n(writer: qD0, value_: CarActualDefect?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("detail_group")
    detailGroupAdapter.n(writer, value_.detail_group)
    writer.t("defect_car_type_details")
    defectCarTypeDetailsAdapter.n(writer, value_.defect_car_type_details)
    writer.t("photo")
    photoAdapter.n(writer, value_.photo)
    writer.h()
  }

  /**
   * 64 = 21 for the prefix + 42 for the dotted type name + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("GetCarActualDefectResponse.CarActualDefect").append(')')
    }
}
