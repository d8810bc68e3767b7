/*
 * Reads and writes GetSubscriptionsResponse.Subscription as a JSON object with notification_id,
 * notification_type and is_subscribed. The primitive locals start at 0L and false, and each read
 * clears its own bit in a mask. After the object ends, the mask picks the direct constructor when
 * all three were read, or a cached reflective constructor otherwise. Writing emits all three names
 * in the same fixed order.
 */
package eu.syvirel.remoterepo.network.models.notifications

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

import java.lang.reflect.Constructor

class GetSubscriptionsResponse_SubscriptionJsonAdapter(
  moshi: HT0,
) : XB0<GetSubscriptionsResponse.Subscription>() {
  private val options: UC0.a = UC0.a.a("notification_id", "notification_type", "is_subscribed")

  private val longAdapter: XB0<Long> = moshi.b(Long::class.javaPrimitiveType, L90.a,
      "notification_id")

  private val stringAdapter: XB0<String> = moshi.b(String::class.java,
      L90.a, "notification_type")

  private val booleanAdapter: XB0<Boolean> = moshi.b(Boolean::class.javaPrimitiveType,
      L90.a, "is_subscribed")

  @Volatile
  private var constructorCache: Constructor<GetSubscriptionsResponse.Subscription>? = null

  override fun c(reader: UC0): GetSubscriptionsResponse.Subscription {
    var notification_id: Long = 0L
    var notification_type: String? = null
    var is_subscribed: Boolean = false
    // Bits 0, 1 and 2 stand for the three properties in options order.
    var mask: Int = -1
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        0 -> {
          // If the adapter returns null, the result of iQ1.m is thrown, because the local is a
          // non-null Long; notification_type below accepts null with no check.
          notification_id = longAdapter.c(reader) ?:
              throw iQ1.m("notification_id",
              "notification_id", reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          notification_type = stringAdapter.c(reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          is_subscribed = booleanAdapter.c(reader) ?:
              throw iQ1.m("is_subscribed", "is_subscribed", reader)
          mask = mask and 0x4.inv()
        }
        -1 -> {
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -8, with all three low bits cleared. Example: if notification_type is absent,
    // the mask is -1 & ~1 & ~4 = 0xfffffffa, so the reflective branch runs with bit 1 still set
    // and notification_type passed as null.
    return if (mask == 0xfffffff8.toInt()) {
      GetSubscriptionsResponse.Subscription(
        notification_id = notification_id,
        notification_type = notification_type,
        is_subscribed = is_subscribed,
      )
    } else {
      (this.constructorCache ?:
          GetSubscriptionsResponse.Subscription::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          String::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, iQ1.c).also { this.constructorCache = it}).newInstance(
          notification_id,
          notification_type,
          is_subscribed,
          mask,
          null,
      )
    }
  }

  override fun n(writer: qD0, value_: GetSubscriptionsResponse.Subscription?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("notification_id")
    longAdapter.n(writer, value_.notification_id)
    writer.t("notification_type")
    stringAdapter.n(writer, value_.notification_type)
    writer.t("is_subscribed")
    booleanAdapter.n(writer, value_.is_subscribed)
    writer.h()
  }

  /**
   * 59 = 21 for the prefix plus 37 for the nested class name plus 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(59) {
    append("GeneratedJsonAdapter(").append("GetSubscriptionsResponse.Subscription")
        .append(')')
  }
}
