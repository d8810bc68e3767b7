/*
 * Converts a GetRefillJsonResponse.Refill.Gas Station to and from a JSON object with seven keys,
 * using three adapters chosen by value type. Reading fills nullable locals in any key order and
 * builds the station after endObject. It throws for any required key that was null or absent; only
 * img_url may be missing or null. Writing emits all seven keys in options order, and img_url is
 * written even when its value is null.
 */
package eu.syvirel.remoterepo.network.models.refill

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class GetRefillJsonResponse_Refill_GasStationJsonAdapter(moshi: HT0) :
    XB0<GetRefillJsonResponse.Refill.GasStation>() {
  /**
   * Positions match the branch numbers in c: 0 id, 1 brand_name, 2 address, 3 latitude, 4
   * longitude, 5 img_url, 6 payment_method.
   */
  private val options: UC0.a = UC0.a.a("id", "brand_name", "address",
      "latitude", "longitude", "img_url", "payment_method")

  private val stringAdapter: XB0<String> = moshi.b<String>(String::class.java,
      L90.a,
      "id")

  /**
   * Shared by latitude and longitude; both must be present and non-null.
   */
  private val doubleAdapter: XB0<Double> = moshi.b<Double>(kotlin.Double::class.java,
      L90.a,
      "latitude")

  /**
   * Used only for img_url, and nothing checks its result for null.
   */
  private val nullableStringAdapter: XB0<String?> = moshi.b<String?>(String::class.java,
      L90.a,
      "img_url")

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  public override fun c(reader: UC0): GetRefillJsonResponse.Refill.GasStation {
    var id: String? = null
    var brandName: String? = null
    var address: String? = null
    // The local is Double? rather than Double so that an absent key can be told apart from a real
    // value. A latitude of 0.0 is kept, while a missing latitude throws at construction.
    var latitude: Double? = null
    var longitude: Double? = null
    var imgUrl: String? = null
    var paymentMethod: String? = null
    reader.beginObject()
    // Duplicate keys overwrite, so the last value read for a name wins.
    while (reader.f()) {
      when (reader.B0(this.options)) {
        0 -> {
          // id was not null.
          id = this.stringAdapter.c(reader) ?:
              throw iQ1.m("id", "id", reader)
        }

        1 -> {
          // brandName was not null.
          brandName = this.stringAdapter.c(reader) ?:
              throw iQ1.m("brand_name", "brand_name", reader)
        }

        2 -> {
          // address was not null.
          address = this.stringAdapter.c(reader) ?:
              throw iQ1.m("address", "address", reader)
        }

        3 -> {
          // latitude was not null.
          latitude = this.doubleAdapter.c(reader) ?:
              throw iQ1.m("latitude", "latitude", reader)
        }

        4 -> {
          // longitude was not null.
          longitude = this.doubleAdapter.c(reader) ?:
              throw iQ1.m("longitude", "longitude", reader)
        }

        5 -> {
          // imgUrl can be null.
          imgUrl = this.nullableStringAdapter.c(reader)
        }

        6 -> {
          // paymentMethod was not null.
          paymentMethod = this.stringAdapter.c(reader) ?:
              throw iQ1.m("payment_method", "payment_method", reader)
        }

        -1 -> {
          // Branch -1 skips the value and leaves every local unchanged.
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The six required fields throw here if their key never appeared. img_url passes through as
    // is, so JSON without img_url gives img_url = null instead of an error.
    return GetRefillJsonResponse.Refill.GasStation(
        id = id ?: throw iQ1.g("id", "id", reader),
        brand_name = brandName ?: throw iQ1.g("brand_name", "brand_name",
            reader),
        address = address ?: throw iQ1.g("address", "address", reader),
        latitude = latitude ?: throw iQ1.g("latitude", "latitude", reader),
        longitude = longitude ?: throw iQ1.g("longitude", "longitude", reader),
        img_url = imgUrl,
        payment_method = paymentMethod ?: throw iQ1.g("payment_method",
        "payment_method", reader)
        )
  }

  /**
   * A null value is refused with NullPointerException instead of being written.
   */
  public override fun n(writer: qD0, value_: GetRefillJsonResponse.Refill.GasStation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("id")
    this.stringAdapter.n(writer, value_.id)
    writer.t("brand_name")
    this.stringAdapter.n(writer, value_.brand_name)
    writer.t("address")
    this.stringAdapter.n(writer, value_.address)
    writer.t("latitude")
    this.doubleAdapter.n(writer, value_.latitude)
    writer.t("longitude")
    this.doubleAdapter.n(writer, value_.longitude)
    // This key is always emitted, and the nullable adapter receives the value even when it is
    // null.
    writer.t("img_url")
    this.nullableStringAdapter.n(writer, value_.img_url)
    writer.t("payment_method")
    this.stringAdapter.n(writer, value_.payment_method)
    writer.h()
  }

  /**
   * Yields GeneratedJsonAdapter(GetRefillJsonResponse.Refill.GasStation).
   */
  public override fun toString(): String = buildString {
      	append("GeneratedJsonAdapter(").append("GetRefillJsonResponse.Refill.GasStation").append(')')
      }
}
