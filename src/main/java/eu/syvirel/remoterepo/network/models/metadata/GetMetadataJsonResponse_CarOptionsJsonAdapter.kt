/*
 * Reads and writes the car_options object, whose only recognised key is list, delegating the list
 * itself to listAdapter, which is typed for a List of CarOption. Reading walks every key, ignores
 * names outside that single entry, and fails if list is null or absent. Writing emits list as the
 * only key.
 */
package eu.syvirel.remoterepo.network.models.metadata

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetMetadataJsonResponse_CarOptionsJsonAdapter(
  moshi: HT0,
) : XB0<GetMetadataJsonResponse.CarOptions>() {
  private val options: UC0.a = UC0.a.a("list")

  private val listAdapter:
      XB0<List<GetMetadataJsonResponse.CarOptions.CarOption>> =
      moshi.b(TL1.d(List::class.java, GetMetadataJsonResponse.CarOptions.CarOption::class.java), L90.a, "list")

  override fun c(reader: UC0): GetMetadataJsonResponse.CarOptions {
    var list: List<GetMetadataJsonResponse.CarOptions.CarOption>? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        -1 -> {
          // Unknown name: skip it together with its value
          reader.F0()
          reader.skipValue()
        }
        // If list appears twice, as in {"list":[],"list":[x]}, each read overwrites the last, so
        // the later value is kept.
        0 -> {
          list = listAdapter.c(reader)
          if (list == null) {
            throw iQ1.m("list", "list", reader)
          }
        }
      }
    }
    reader.endObject()
    // Reached when the object had no list key at all, for example {} or {"other":1}.
    if (list == null) {
      throw iQ1.g("list", "list", reader)
    }
    return GetMetadataJsonResponse.CarOptions(
        list = list,
    )
  }

  override fun n(writer: qD0, value_: GetMetadataJsonResponse.CarOptions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("list")
    listAdapter.n(writer, value_.list)
    writer.h()
  }

  override fun toString(): String = buildString(56) {
    append("GeneratedJsonAdapter(").append("GetMetadataJsonResponse.CarOptions").append(')')
  }
}
