/*
 * Converts PutNotifications.PutSubscription to and from a JSON object with id, subscription and
 * type, each handled by its own adapter. All three are required and non-null. The read loop keeps
 * boxed nullable locals, so a property absent from the input stays null and can be told apart from
 * a real 0 or false. Writing emits id, subscription and type in that fixed order.
 */
package eu.syvirel.remoterepo.network.models.notifications

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class PutNotifications_PutSubscriptionJsonAdapter(
  moshi: HT0,
) : XB0<PutNotifications.PutSubscription>() {
  private val options: UC0.a = UC0.a.a("id", "subscription", "type")

  private val idAdapter: XB0<Long> = moshi.b(Long::class.javaPrimitiveType, L90.a,
      "id")

  private val subscriptionAdapter: XB0<Boolean> = moshi.b(Boolean::class.javaPrimitiveType,
      L90.a, "subscription")

  private val typeAdapter: XB0<String> = moshi.b(String::class.java, L90.a, "type")

  override fun c(reader: UC0): PutNotifications.PutSubscription {
    reader.beginObject()
    var id: Long? = null
    var subscription: Boolean? = null
    var type: String? = null
    while (reader.f()) {
      when (reader.B0(options)) {
        // Indices outside these three go to the -1 branch, which calls F0 and skipValue and sets
        // no local.
        0 -> id = idAdapter.c(reader) ?: throw iQ1.m("id", "id", reader)
        1 -> subscription = subscriptionAdapter.c(reader) ?:
            throw iQ1.m("subscription", "subscription", reader)
        2 -> type = typeAdapter.c(reader) ?: throw iQ1.m("type",
            "type", reader)
        -1 -> {
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing properties are checked in the order id, subscription, type, so with both id and type
    // absent the thrown result of iQ1.g names id.
    return PutNotifications.PutSubscription(
      id = id ?: throw iQ1.g("id", "id", reader),
      subscription = subscription ?: throw iQ1.g("subscription", "subscription",
          reader),
      type = type ?: throw iQ1.g("type", "type", reader),
    )
  }

  override fun n(writer: qD0, value_: PutNotifications.PutSubscription?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("id")
    idAdapter.n(writer, value_.id)
    writer.t("subscription")
    subscriptionAdapter.n(writer, value_.subscription)
    writer.t("type")
    typeAdapter.n(writer, value_.type)
    writer.h()
  }

  /**
   * 54 = 21 for the prefix plus 32 for the nested class name plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(54) {
    append("GeneratedJsonAdapter(").append("PutNotifications.PutSubscription")
        .append(')')
  }
}
