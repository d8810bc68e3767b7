/*
 * Turns a JSON object into a GetSubscriptionsResponse and back, with list as its only property.
 * Each element of list is handled by the adapter for the Subscription list type. While reading,
 * the index for list fills the local and any other index goes to the skip branch. A bit mask then
 * records whether list was seen and picks either the plain constructor or a reflective one.
 */
package eu.syvirel.remoterepo.network.models.notifications

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

import java.lang.reflect.Constructor

class GetSubscriptionsResponseJsonAdapter(
  moshi: HT0,
) : XB0<GetSubscriptionsResponse>() {
  private val options: UC0.a = UC0.a.a("list")

  private val listAdapter: XB0<List<GetSubscriptionsResponse.Subscription>> =
    moshi.b(TL1.d(MutableList::class.java,
        GetSubscriptionsResponse.Subscription::class.java), L90.a, "list")

  @Volatile
  private var constructorCache: Constructor<GetSubscriptionsResponse>? = null

  override fun c(reader: UC0): GetSubscriptionsResponse {
    var list: List<GetSubscriptionsResponse.Subscription>? = null
    // Starts with all 32 bits set, so reading list clears bit 0 and turns -1 into 0xfffffffe (-2).
    var mask: Int = -1
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        0 -> {
          list = listAdapter.c(reader)
          mask = mask and 0x1.inv()
        }
        -1 -> {
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when list was read; otherwise bit 0 is still set, and the reflective constructor
    // receives list as null, the mask and a null last argument.
    return if (mask == 0xfffffffe.toInt()) {
      GetSubscriptionsResponse(list = list)
    } else {
      (this.constructorCache ?: GetSubscriptionsResponse::class.java.getDeclaredConstructor(MutableList::class.java,
          Int::class.javaPrimitiveType, iQ1.c).also { this.constructorCache =
          it}).newInstance(list, mask, null)
    }
  }

  override fun n(writer: qD0, value_: GetSubscriptionsResponse?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("list")
    listAdapter.n(writer, value_.list)
    writer.h()
  }

  /**
   * 46 is the exact length: 21 for the prefix, 24 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(46) {
    append("GeneratedJsonAdapter(").append("GetSubscriptionsResponse").append(')') }
}
