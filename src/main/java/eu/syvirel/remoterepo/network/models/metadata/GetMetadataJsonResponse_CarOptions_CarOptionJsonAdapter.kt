/*
 * Reads and writes one CarOption entry with two String adapters: one for the required id and name,
 * and one for the three optional fields. Each key maps by its position in options to a branch from
 * 0 to 4. The id and name must be present and non-null. The description, icon_url and icon_emoji
 * stay null when they are absent or explicitly null. Writing emits all five keys in a fixed order,
 * including optional ones whose value is null.
 */
package eu.syvirel.remoterepo.network.models.metadata

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetMetadataJsonResponse_CarOptions_CarOptionJsonAdapter(
  moshi: HT0,
) : XB0<GetMetadataJsonResponse.CarOptions.CarOption>() {
  /**
   * The order here fixes the indices matched below: id is 0, name 1, description 2, icon_url 3 and
   * icon_emoji 4. Reordering this list means updating the when branches to match.
   */
  private val options: UC0.a = UC0.a.a(
      "id",
      "name",
      "description",
      "icon_url",
      "icon_emoji"
  )

  private val stringAdapter: XB0<String?> = moshi.b(String::class.java, L90.a, "id")

  private val nullableStringAdapter: XB0<String?> =
      moshi.b(String::class.java, L90.a, "description")

  override fun c(reader: UC0): GetMetadataJsonResponse.CarOptions.CarOption {
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var iconUrl: String? = null
    var iconEmoji: String? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        -1 -> {
          // Unknown name: skip it together with its value
          reader.F0()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.c(reader)
          if (id == null) {
            throw iQ1.m("id", "id", reader)
          }
        }
        1 -> {
          name = stringAdapter.c(reader)
          if (name == null) {
            throw iQ1.m("name", "name", reader)
          }
        }
        // There is no null check here, so {"description": null} leaves description null and the
        // entry still builds.
        2 -> {
          description = nullableStringAdapter.c(reader)
        }
        3 -> {
          iconUrl = nullableStringAdapter.c(reader)
        }
        4 -> {
          iconEmoji = nullableStringAdapter.c(reader)
        }
      }
    }
    reader.endObject()
    if (id == null) {
      throw iQ1.g("id", "id", reader)
    }
    // An entry like {"id":"a"} passes the id check and fails here, because name never appeared.
    if (name == null) {
      throw iQ1.g("name", "name", reader)
    }
    return GetMetadataJsonResponse.CarOptions.CarOption(
        id = id,
        name = name,
        description = description,
        icon_url = iconUrl,
        icon_emoji = iconEmoji,
    )
  }

  override fun n(writer: qD0, value_: GetMetadataJsonResponse.CarOptions.CarOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("id")
    stringAdapter.n(writer, value_.id)
    writer.t("name")
    stringAdapter.n(writer, value_.name)
    writer.t("description")
    nullableStringAdapter.n(writer, value_.description)
    writer.t("icon_url")
    nullableStringAdapter.n(writer, value_.icon_url)
    writer.t("icon_emoji")
    nullableStringAdapter.n(writer, value_.icon_emoji)
    writer.h()
  }

  override fun toString(): String = buildString(66) {
    append("GeneratedJsonAdapter(").append("GetMetadataJsonResponse.CarOptions.CarOption")
        .append(')')
  }
}
