/*
 * Maps the car offers response object. c reads expire_date, car_offer_set_uuid,
 * user_privileges_info, cards, car_issues and autoreserve_offer_uuid into locals and then builds a
 * GetCarOffersResponse; n writes those six keys back in the same order. Each field has its own
 * adapter, fetched once from the moshi argument, so nested objects and the card list are delegated
 * rather than parsed here. expire_date, car_offer_set_uuid and cards are required and reject null,
 * while the other three may be missing or null.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.N00
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class GetCarOffersResponseJsonAdapter(
  moshi: HT0
) : XB0<GetCarOffersResponse>() {
  private val options: UC0.a = UC0.a.a("expire_date",
      "car_offer_set_uuid", "user_privileges_info", "cards", "car_issues", "autoreserve_offer_uuid")

  /**
   * This adapter is requested with a DateTimeComponentsFormattable qualifier in the
   * yyyyMMddTHHmmssZ format. expire_date therefore goes through whatever adapter moshi.b returns
   * for N00 with that qualifier, not the one for plain N00.
   */
  private val dateTimeComponentsFormattableAnnotationAdapter: XB0<N00> =
      moshi.b(N00::class.java, setOf(
      DateTimeComponentsFormattable(format = DateTimeComponentsFormattable.Format.yyyyMMddTHHmmssZ)),
      "expire_date")

  private val stringAdapter: XB0<String> = moshi.b(String::class.java, emptySet(),
      "car_offer_set_uuid")

  private val userPrivilegesInfoAdapter: XB0<GetCarOffersResponse.UserPrivilegesInfo> =
      moshi.b(GetCarOffersResponse.UserPrivilegesInfo::class.java, emptySet(),
      "user_privileges_info")

  private val listOfPublicResponseCardAdapter: XB0<List<GetCarOffersResponse.Card>> =
      moshi.b(TL1.d(
      List::class.java, GetCarOffersResponse.Card::class.java), emptySet(), "cards")

  /**
   * The two nullable adapters let car_issues and autoreserve_offer_uuid be stored as null without
   * the checks that the required fields get.
   */
  private val nullableCarIssuesAdapter: XB0<GetCarOffersResponse.CarIssues?> =
      moshi.b(GetCarOffersResponse.CarIssues::class.java, emptySet(), "car_issues")

  private val nullableStringAdapter: XB0<String?> = moshi.b(String::class.java,
      emptySet(), "autoreserve_offer_uuid")

  public override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter")
    append('(')
    append("GetCarOffersResponse")
    append(')')
  }

  public override fun c(reader: UC0): GetCarOffersResponse {
    var expireDate: N00? = null
    var carOfferSetUuid: String? = null
    var userPrivilegesInfo: GetCarOffersResponse.UserPrivilegesInfo? = null
    var cards: List<GetCarOffersResponse.Card>? = null
    var carIssues: GetCarOffersResponse.CarIssues? = null
    var autoreserveOfferUuid: String? = null
    reader.beginObject()
    while (reader.f()) {
      when (reader.B0(options)) {
        0 -> {
          // expire_date
          expireDate = dateTimeComponentsFormattableAnnotationAdapter.c(reader)
          // A required field can fail in two places. An explicit JSON null throws iQ1.m here,
          // while a missing key is only caught after the loop, by iQ1.g.
          if (expireDate == null) {
            throw iQ1.m("expire_date", "expire_date", reader)
          }
        }
        1 -> {
          // car_offer_set_uuid
          carOfferSetUuid = stringAdapter.c(reader)
          if (carOfferSetUuid == null) {
            throw iQ1.m("car_offer_set_uuid", "car_offer_set_uuid", reader)
          }
        }
        // user_privileges_info may be missing or null, and in that case the response is built with
        // null.
        2 -> {
          // user_privileges_info
          userPrivilegesInfo = userPrivilegesInfoAdapter.c(reader)
        }
        3 -> {
          // cards
          cards = listOfPublicResponseCardAdapter.c(reader)
          if (cards == null) {
            throw iQ1.m("cards", "cards", reader)
          }
        }
        4 -> {
          // car_issues
          carIssues = nullableCarIssuesAdapter.c(reader)
        }
        5 -> {
          // autoreserve_offer_uuid
          autoreserveOfferUuid = nullableStringAdapter.c(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object that holds only expire_date, car_offer_set_uuid and cards builds a
    // response whose user privileges, car issues and autoreserve uuid are all null.
    return GetCarOffersResponse(
        expireDate = expireDate ?: throw iQ1.g("expire_date", "expire_date", reader),
        carOfferSetUuid = carOfferSetUuid ?: throw iQ1.g("car_offer_set_uuid",
            "car_offer_set_uuid", reader),
        userPrivilegesInfo = userPrivilegesInfo,
        cards = cards ?: throw iQ1.g("cards", "cards", reader),
        carIssues = carIssues,
        autoreserveOfferUuid = autoreserveOfferUuid
    )
  }

  public override fun n(writer: qD0, value_: GetCarOffersResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six keys are written in options order, the optional ones included, so the output carries
    // every name even when its value is null. writer.c and writer.h bracket the pairs and must
    // stay paired.
    writer.c()
    writer.t("expire_date")
    dateTimeComponentsFormattableAnnotationAdapter.n(writer, value_.expireDate)
    writer.t("car_offer_set_uuid")
    stringAdapter.n(writer, value_.carOfferSetUuid)
    writer.t("user_privileges_info")
    userPrivilegesInfoAdapter.n(writer, value_.userPrivilegesInfo)
    writer.t("cards")
    listOfPublicResponseCardAdapter.n(writer, value_.cards)
    writer.t("car_issues")
    nullableCarIssuesAdapter.n(writer, value_.carIssues)
    writer.t("autoreserve_offer_uuid")
    nullableStringAdapter.n(writer, value_.autoreserveOfferUuid)
    writer.h()
  }
}
