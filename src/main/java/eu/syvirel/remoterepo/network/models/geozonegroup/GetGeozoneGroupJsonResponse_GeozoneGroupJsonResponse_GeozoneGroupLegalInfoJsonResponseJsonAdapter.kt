/*
 * Converts a geozone group's six legal text fields between JSON and
 * GeozoneGroupLegalInfoJsonResponse, using one String adapter for all of them. Reading matches
 * each key to an index in options and stores its value in a separate local. The object is built
 * only after endObject, so every field must be present and non-null. Writing rejects a null value
 * and emits the six keys in the same order as options.
 */
package eu.syvirel.remoterepo.network.models.geozonegroup

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

public class GetGeozoneGroupJsonResponse_GeozoneGroupJsonResponse_GeozoneGroupLegalInfoJsonResponseJsonAdapter(moshi: HT0) : XB0<GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse.GeozoneGroupLegalInfoJsonResponse>() {
  /**
   * The order of these names fixes the branch indexes in c, from contract at 0 to the marketing
   * consent field at 5; reordering this list without changing the when branches would store values
   * in the wrong fields.
   */
  private val options: UC0.a = UC0.a.a("contract",
      "consent_to_processing_personal_data", "user_agreement",
      "personal_data_processing_policy", "ahs_agreement",
      "consent_to_processing_personal_data_for_marketing_notifications")

  /**
   * One adapter serves all six fields, since each of them is a non-null String.
   */
  private val adapter: XB0<String> = moshi.b(String::class.java, emptySet(), "contract")

  /**
   * A null value throws NullPointerException instead of being written as JSON null, so nullable
   * use needs the wrapper named in the message.
   */
  public override fun n(writer: qD0,
      value_:
      GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse.GeozoneGroupLegalInfoJsonResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.t("contract")
    adapter.n(writer, value_.contract)
    writer.t("consent_to_processing_personal_data")
    adapter.n(writer, value_.consent_to_processing_personal_data)
    writer.t("user_agreement")
    adapter.n(writer, value_.user_agreement)
    writer.t("personal_data_processing_policy")
    adapter.n(writer, value_.personal_data_processing_policy)
    writer.t("ahs_agreement")
    adapter.n(writer, value_.ahs_agreement)
    writer.t("consent_to_processing_personal_data_for_marketing_notifications")
    adapter.n(writer, value_.consent_to_processing_personal_data_for_marketing_notifications)
    writer.h()
  }

  public override fun c(reader: UC0):
      GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse.GeozoneGroupLegalInfoJsonResponse {
    // Each local starts as null, so the checks after the loop can tell a missing key from one that
    // was read.
    var contractText: String? = null
    var consentPersonalData: String? = null
    var userAgreementText: String? = null
    var policy: String? = null
    var ahs: String? = null
    var marketingConsentText: String? = null
    reader.beginObject()
    while (reader.f()) {
      // A key that appears twice keeps its last value, and an unknown key such as "extra" maps to
      // -1 and has its value skipped.
      when (reader.B0(options)) {
        0 -> {
          // A JSON null here throws at once, whereas an absent key is caught only after the loop.
          contractText = adapter.c(reader) ?: throw iQ1.m("contract",
              "contract", reader)
        }
        1 -> {
          consentPersonalData = adapter.c(reader) ?: throw iQ1.m("consent_to_processing_personal_data",
              "consent_to_processing_personal_data", reader)
        }
        2 -> {
          userAgreementText = adapter.c(reader) ?: throw iQ1.m("user_agreement",
              "user_agreement", reader)
        }
        3 -> {
          policy = adapter.c(reader) ?: throw iQ1.m("personal_data_processing_policy", "personal_data_processing_policy",
              reader)
        }
        4 -> {
          ahs = adapter.c(reader) ?: throw iQ1.m("ahs_agreement", "ahs_agreement", reader)
        }
        5 -> {
          marketingConsentText = adapter.c(reader) ?: throw iQ1.m("consent_to_processing_personal_data_for_marketing_notifications",
              "consent_to_processing_personal_data_for_marketing_notifications", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.F0()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The fields are checked in declaration order, so if both contract and ahs_agreement are
    // missing, the error names contract.
    val result = GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse.GeozoneGroupLegalInfoJsonResponse(
        contract = contractText ?: throw iQ1.g("contract", "contract",
        reader), 
        consent_to_processing_personal_data = consentPersonalData ?: throw iQ1.g("consent_to_processing_personal_data",
        "consent_to_processing_personal_data", reader), 
        user_agreement = userAgreementText ?: throw iQ1.g("user_agreement",
        "user_agreement", reader), 
        personal_data_processing_policy = policy ?: throw iQ1.g("personal_data_processing_policy", "personal_data_processing_policy",
        reader), 
        ahs_agreement = ahs ?: throw iQ1.g("ahs_agreement", "ahs_agreement", reader), 
        consent_to_processing_personal_data_for_marketing_notifications = marketingConsentText ?: throw iQ1.g("consent_to_processing_personal_data_for_marketing_notifications",
        "consent_to_processing_personal_data_for_marketing_notifications", reader))
    return result
  }

  public override fun toString(): String =
      Mq.h(108, "GeneratedJsonAdapter(GetGeozoneGroupJsonResponse.GeozoneGroupJsonResponse.GeozoneGroupLegalInfoJsonResponse)")
}
