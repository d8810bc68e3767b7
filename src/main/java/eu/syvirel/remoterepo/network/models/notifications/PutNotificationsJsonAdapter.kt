/*
 * Converts PutNotifications to and from a JSON object holding notifications and user_id. The list
 * goes to an adapter for List of PutSubscription and user_id to a String adapter. Both properties
 * are required, so there is no mask or reflective constructor. A missing value is caught only
 * after the object ends.
 */
package eu.syvirel.remoterepo.network.models.notifications

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.L90
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class PutNotificationsJsonAdapter(
  moshi: HT0,
) : XB0<PutNotifications>() {
  private val options: UC0.a = UC0.a.a("notifications", "user_id")

  private val notificationsAdapter: XB0<List<PutNotifications.PutSubscription>> =
    moshi.b(TL1.d(List::class.java, PutNotifications.PutSubscription::class.java),
        L90.a, "notifications")

  private val userIdAdapter: XB0<String> = moshi.b(String::class.java, L90.a,
      "user_id")

  override fun c(reader: UC0): PutNotifications {
    reader.beginObject()
    var notifications: List<PutNotifications.PutSubscription>? = null
    var user_id: String? = null
    while (reader.f()) {
      when (reader.B0(options)) {
        // A null from either adapter fails at once through iQ1.m; if a name repeats, the later
        // value replaces the earlier one.
        0 -> notifications = notificationsAdapter.c(reader) ?: throw
            iQ1.m("notifications", "notifications", reader)
        1 -> user_id = userIdAdapter.c(reader) ?: throw iQ1.m("user_id", "user_id",
            reader)
        -1 -> {
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A property never seen leaves its local null, and the elvis throws the result of iQ1.g before
    // any object is built.
    return PutNotifications(
      notifications = notifications ?: throw iQ1.g("notifications", "notifications",
          reader),
      user_id = user_id ?: throw iQ1.g("user_id", "user_id", reader),
    )
  }

  override fun n(writer: qD0, value_: PutNotifications?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("notifications")
    notificationsAdapter.n(writer, value_.notifications)
    writer.t("user_id")
    userIdAdapter.n(writer, value_.user_id)
    writer.h()
  }

  /**
   * 38 is the exact length: 21 for the prefix, 16 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("PutNotifications").append(')') }
}
