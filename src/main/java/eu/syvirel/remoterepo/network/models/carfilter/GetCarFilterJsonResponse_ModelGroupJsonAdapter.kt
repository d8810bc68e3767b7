/*
 * Reads and writes a ModelGroup JSON object made of id, name and sort_weight. One Int adapter
 * serves both numbers and one String adapter serves name. c collects the fields in any order,
 * skips unknown names and then builds the group, while n emits the three keys in a fixed order.
 */
package eu.syvirel.remoterepo.network.models.carfilter

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class GetCarFilterJsonResponse_ModelGroupJsonAdapter(
  moshi: HT0
) : XB0<GetCarFilterJsonResponse.ModelGroup>() {
  private val options: UC0.a = UC0.a.a("id", "name", "sort_weight")

  private val intAdapter: XB0<Int> = moshi.b(Int::class.java, emptySet(), "id")

  private val stringAdapter: XB0<String> = moshi.b(String::class.java, emptySet(),
      "name")

  /**
   * The capacity 57 is the exact length of the result: 21 characters of "GeneratedJsonAdapter(",
   * 35 of the type name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(57) {
    append("GeneratedJsonAdapter")
    append('(')
    append("GetCarFilterJsonResponse.ModelGroup")
    append(')')
  }

  public override fun c(reader: UC0): GetCarFilterJsonResponse.ModelGroup {
    var id: Int? = null
    var name: String? = null
    var sortWeight: Int? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        0 -> {
          // id
          id = intAdapter.c(reader)
          // A JSON null for id fails at once. name has no such check, so "name":null and a missing
          // name both give a null name.
          if (id == null) {
            throw iQ1.m("id", "id", reader)
          }
        }
        1 -> {
          // name
          name = stringAdapter.c(reader)
        }
        2 -> {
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
    // Example: {"name":"A","sort_weight":2} passes the loop, but then throws iQ1.g for id here,
    // because id was never set.
    return GetCarFilterJsonResponse.ModelGroup(
        id = id ?: throw iQ1.g("id", "id", reader),
        name = name,
        sortWeight = sortWeight ?: throw iQ1.g("sort_weight", "sort_weight", reader)
    )
  }

  public override fun n(writer: qD0,
      value_: GetCarFilterJsonResponse.ModelGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("id")
    intAdapter.n(writer, value_.id)
    writer.t("name")
    stringAdapter.n(writer, value_.name)
    writer.t("sort_weight")
    intAdapter.n(writer, value_.sortWeight)
    writer.h()
  }
}
