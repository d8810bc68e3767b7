/*
 * Converts between a JSON object and a CarFilterModelGroup. c reads the object field by field into
 * local variables and then builds the group. n writes a group back as one object with all five
 * keys. Both directions share the Int and String adapters, which are fetched once in the
 * constructor from the moshi argument. id and sort_weight are required and reject null, while
 * short_name, background_color and thumbnail_url may be absent or null and then stay null.
 */
package eu.syvirel.remoterepo.network.models.carfilter

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class GetCarFilterJsonResponse_CarFilterModel_CarFilterModelGroupJsonAdapter(
  moshi: HT0
) : XB0<GetCarFilterJsonResponse.CarFilterModel.CarFilterModelGroup>() {
  /**
   * reader.B0 returns indices into this list, and they must match the when branches in c: "id" is
   * 0 and "sort_weight" is 4. Reordering one without the other sends values to the wrong field.
   */
  private val options: UC0.a = UC0.a.a("id", "short_name",
      "background_color", "thumbnail_url", "sort_weight")

  private val intAdapter: XB0<Int> = moshi.b(Int::class.java, emptySet(), "id")

  private val stringAdapter: XB0<String> = moshi.b(String::class.java, emptySet(),
      "short_name")

  /**
   * The capacity 81 is the exact length of the result: 21 characters of "GeneratedJsonAdapter(",
   * 59 of the type name and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(81) {
    append("GeneratedJsonAdapter")
    append('(')
    append("GetCarFilterJsonResponse.CarFilterModel.CarFilterModelGroup")
    append(')')
  }

  /**
   * For {"id":3,"sort_weight":10,"extra":1} the loop takes branches 0, 4 and -1 and skips the
   * extra value. The result has id 3, sortWeight 10 and all three strings null.
   */
  public override fun c(reader: UC0): GetCarFilterJsonResponse.CarFilterModel.CarFilterModelGroup {
    var id: Int? = null
    var shortName: String? = null
    var backgroundColor: String? = null
    var thumbnailUrl: String? = null
    var sortWeight: Int? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        0 -> {
          // id
          id = intAdapter.c(reader)
          if (id == null) {
            throw iQ1.m("id", "id", reader)
          }
        }
        1 -> {
          // short_name
          shortName = stringAdapter.c(reader)
        }
        2 -> {
          // background_color
          backgroundColor = stringAdapter.c(reader)
        }
        3 -> {
          // thumbnail_url
          thumbnailUrl = stringAdapter.c(reader)
        }
        4 -> {
          // sort_weight
          sortWeight = intAdapter.c(reader)
          if (sortWeight == null) {
            throw iQ1.m("sort_weight", "sort_weight", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null. For id or sort_weight that throws iQ1.g
    // here, after the whole object was consumed, whereas an explicit JSON null was already thrown
    // inside the loop by iQ1.m.
    return GetCarFilterJsonResponse.CarFilterModel.CarFilterModelGroup(
        id = id ?: throw iQ1.g("id", "id", reader),
        shortName = shortName,
        backgroundColor = backgroundColor,
        thumbnailUrl = thumbnailUrl,
        sortWeight = sortWeight ?: throw iQ1.g("sort_weight", "sort_weight", reader)
    )
  }

  public override fun n(writer: qD0,
      value_: GetCarFilterJsonResponse.CarFilterModel.CarFilterModelGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("id")
    intAdapter.n(writer, value_.id)
    writer.t("short_name")
    stringAdapter.n(writer, value_.shortName)
    writer.t("background_color")
    stringAdapter.n(writer, value_.backgroundColor)
    writer.t("thumbnail_url")
    stringAdapter.n(writer, value_.thumbnailUrl)
    writer.t("sort_weight")
    intAdapter.n(writer, value_.sortWeight)
    writer.h()
  }
}
