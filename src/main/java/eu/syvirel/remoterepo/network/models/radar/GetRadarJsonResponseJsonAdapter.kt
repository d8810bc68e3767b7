/*
 * Converts GetRadarJsonResponse to and from JSON field by field. The constructor builds one name
 * table and one adapter per field type from the given HT0. c reads an object into nullable locals
 * and builds the response only after the object ends. n writes every field in a fixed order. The
 * reader and writer calls must stay in the order shown: begin the object, then names and values,
 * then end it.
 */
package eu.syvirel.remoterepo.network.models.radar

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0
import io.appmetrica.analytics.impl.s81

public class GetRadarJsonResponseJsonAdapter(moshi: HT0) : XB0<GetRadarJsonResponse>() {
  /**
   * The position of each name is what the when branches in c match on: 0 is id and 9 is
   * is_auto_reserve. Reordering these names without renumbering the branches would store values in
   * the wrong fields.
   */
  private val options: UC0.a = UC0.a.a("id", "geozone_group_id", "car_id",
      "latitude", "longitude", "polygon", "status", "title", "description", "is_auto_reserve")

  /**
   * Shared by the five non-null String fields: id, geozone_group_id, status, title and
   * description.
   */
  private val stringAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "id")

  private val nullableStringAdapter: XB0<String?> = moshi.b(String::class.java, L90.a,
      "car_id")

  /**
   * One adapter serves both latitude and longitude.
   */
  private val doubleAdapter: XB0<Double> = moshi.b(Double::class.javaPrimitiveType,
      L90.a, "latitude")

  private val polygonResponseAdapter: XB0<s81> =
      moshi.b(s81::class.java, L90.a, "polygon")

  private val booleanAdapter: XB0<Boolean> = moshi.b(Boolean::class.javaPrimitiveType,
      L90.a, "is_auto_reserve")

  /**
   * Each value is kept in a nullable local so that missing keys can be detected after the loop. A
   * key present with a null value fails at once through iQ1.m, while a key absent from the object
   * fails later through iQ1.g. If a name repeats, the later value overwrites the earlier one.
   */
  public override fun c(reader: UC0): GetRadarJsonResponse {
    var id: String? = null
    var geozone_group_id: String? = null
    var car_id: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var polygon: s81? = null
    var status: String? = null
    var title: String? = null
    var description: String? = null
    var is_auto_reserve: Boolean? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.F0()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.c(reader) ?: throw iQ1.m("id", "id", reader)
        }
        1 -> {
          geozone_group_id = stringAdapter.c(reader) ?: throw iQ1.m("geozone_group_id",
              "geozone_group_id", reader)
        }
        2 -> {
          // No null check here: car_id stays null whether its value is null or its key is missing.
          car_id = nullableStringAdapter.c(reader)
        }
        3 -> {
          latitude = doubleAdapter.c(reader) ?: throw iQ1.m("latitude", "latitude", reader)
        }
        4 -> {
          longitude = doubleAdapter.c(reader) ?: throw iQ1.m("longitude", "longitude", reader)
        }
        5 -> {
          polygon = polygonResponseAdapter.c(reader) ?: throw iQ1.m("polygon", "polygon",
              reader)
        }
        6 -> {
          status = stringAdapter.c(reader) ?: throw iQ1.m("status", "status", reader)
        }
        7 -> {
          title = stringAdapter.c(reader) ?: throw iQ1.m("title", "title", reader)
        }
        8 -> {
          description = stringAdapter.c(reader) ?: throw iQ1.m("description", "description",
              reader)
        }
        9 -> {
          is_auto_reserve = booleanAdapter.c(reader) ?: throw iQ1.m("is_auto_reserve", "is_auto_reserve",
              reader)
        }
      }
    }
    reader.endObject()
    // Required fields are checked in declaration order, so when several are missing the error
    // names the first. For example, an object lacking both latitude and title reports latitude.
    return GetRadarJsonResponse(
        id = id ?: throw iQ1.g("id", "id", reader),
        geozone_group_id = geozone_group_id ?: throw iQ1.g("geozone_group_id", "geozone_group_id", reader),
        car_id = car_id,
        latitude = latitude ?: throw iQ1.g("latitude", "latitude", reader),
        longitude = longitude ?: throw iQ1.g("longitude", "longitude", reader),
        polygon = polygon ?: throw iQ1.g("polygon", "polygon", reader),
        status = status ?: throw iQ1.g("status", "status", reader),
        title = title ?: throw iQ1.g("title", "title", reader),
        description = description ?: throw iQ1.g("description", "description", reader),
        is_auto_reserve = is_auto_reserve ?: throw iQ1.g("is_auto_reserve", "is_auto_reserve", reader)
    )
  }

  /**
   * Writes keys in the same order as the name table and always emits car_id, even when it is null.
   * A null value_ is rejected instead of being written.
   */
  public override fun n(writer: qD0, value_: GetRadarJsonResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("id")
    stringAdapter.n(writer, value_.id)
    writer.t("geozone_group_id")
    stringAdapter.n(writer, value_.geozone_group_id)
    writer.t("car_id")
    nullableStringAdapter.n(writer, value_.car_id)
    writer.t("latitude")
    doubleAdapter.n(writer, value_.latitude)
    writer.t("longitude")
    doubleAdapter.n(writer, value_.longitude)
    writer.t("polygon")
    polygonResponseAdapter.n(writer, value_.polygon)
    writer.t("status")
    stringAdapter.n(writer, value_.status)
    writer.t("title")
    stringAdapter.n(writer, value_.title)
    writer.t("description")
    stringAdapter.n(writer, value_.description)
    writer.t("is_auto_reserve")
    booleanAdapter.n(writer, value_.is_auto_reserve)
    writer.h()
  }

  public override fun toString(): String = Mq.h(42, "GeneratedJsonAdapter(" +
      "GetRadarJsonResponse)")
}
