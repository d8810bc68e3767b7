/*
 * Reads and writes an Offer as a JSON object with eight keys. c collects values into nullable
 * locals while scanning names, then builds the Offer. Only id, weight and ui_affected_fields are
 * required; the other five may be absent or null and then stay null. properties and
 * ui_affected_fields are handed to adapters looked up for their own model types. n mirrors c,
 * writing every key in the same order and passing null values on to the field adapters.
 */
package eu.syvirel.remoterepo.network.models.caroffer

import eu.syvirel.remoterepo.network.qualifier.StringableData
import io.appmetrica.analytics.impl.LM0
import io.appmetrica.analytics.impl.YM0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.j61
import io.appmetrica.analytics.impl.nN0
import io.appmetrica.analytics.impl.rg2
import io.appmetrica.analytics.impl.uf0

public class GetCarsOffersResponse_OfferJsonAdapter(
  moshi: j61,
) : LM0<GetCarsOffersResponse.Offer>() {
  /**
   * The index of a name in this list selects its when branch in c; for example is_default is 4 and
   * additional_data is 7.
   */
  private val options: YM0.a = YM0.a.a("id", "weight", "type", "subtype",
      "is_default", "properties", "ui_affected_fields", "additional_data")

  private val idAdapter: LM0<String> = moshi.b(String::class.java, uf0.a, "id")

  private val weightAdapter: LM0<Int> = moshi.b(Int::class.javaPrimitiveType,
      uf0.a, "weight")

  /**
   * typeAdapter also reads and writes subtype, since both are nullable strings. It is a separate
   * lookup from idAdapter, which is typed as non-null.
   */
  private val typeAdapter: LM0<String?> = moshi.b(String::class.java, uf0.a,
      "type")

  private val isDefaultAdapter: LM0<Boolean?> = moshi.b(Boolean::class.javaObjectType,
      uf0.a, "is_default")

  private val propertiesAdapter: LM0<GetCarsOffersResponse.Offer.OfferProperties?> =
      moshi.b(GetCarsOffersResponse.Offer.OfferProperties::class.java, uf0.a,
      "properties")

  private val uiAffectedFieldsAdapter: LM0<GetCarsOffersResponse.Offer.OfferUIAffectedFields>
      = moshi.b(GetCarsOffersResponse.Offer.OfferUIAffectedFields::class.java, uf0.a,
      "ui_affected_fields")

  /**
   * Unlike the other fields, this lookup passes a StringableData instance instead of uf0.a, so
   * additional_data is looked up under that qualifier rather than as a plain String.
   */
  private val additionalDataAdapter: LM0<String?> = moshi.b(String::class.java,
      setOf(StringableData()), "additional_data")

  public override fun c(reader: YM0): GetCarsOffersResponse.Offer {
    var idValue: String? = null
    var weightValue: Int? = null
    var typeValue: String? = null
    var subtypeValue: String? = null
    var isDefaultValue: Boolean? = null
    var propertiesValue: GetCarsOffersResponse.Offer.OfferProperties? = null
    var uiAffectedFieldsValue: GetCarsOffersResponse.Offer.OfferUIAffectedFields? = null
    var additionalDataValue: String? = null
    reader.b()
    while (reader.h()) {
      when (reader.d0(options)) {
        // Required fields reject an explicit null when it is read. A missing key is checked only
        // once the object has been fully read and the Offer is built.
        0 -> idValue = idAdapter.c(reader) ?: throw rg2.m("id", "id", reader)
        1 -> weightValue = weightAdapter.c(reader) ?: throw rg2.m("weight", "weight", reader)
        // Optional fields accept null, so a null type or subtype just leaves the slot null. A
        // repeated key keeps whichever value was read last.
        2 -> typeValue = typeAdapter.c(reader)
        3 -> subtypeValue = typeAdapter.c(reader)
        4 -> isDefaultValue = isDefaultAdapter.c(reader)
        5 -> propertiesValue = propertiesAdapter.c(reader)
        6 -> uiAffectedFieldsValue = uiAffectedFieldsAdapter.c(reader) ?: throw rg2.m("ui_affected_fields",
            "ui_affected_fields", reader)
        7 -> additionalDataValue = additionalDataAdapter.c(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.C0()
          reader.M0()
        }
      }
    }
    reader.e()
    // The Offer is built only after the loop and reader.e() have run. A missing id, weight or
    // ui_affected_fields is therefore reported after the whole object has been scanned, not at the
    // first key.
    return GetCarsOffersResponse.Offer(
        idValue = idValue ?: throw rg2.g("id", "id", reader),
        weightValue = weightValue ?: throw rg2.g("weight", "weight", reader),
        typeValue = typeValue,
        subtypeValue = subtypeValue,
        isDefaultValue = isDefaultValue,
        propertiesValue = propertiesValue,
        uiAffectedFieldsValue = uiAffectedFieldsValue ?: throw rg2.g("ui_affected_fields",
            "ui_affected_fields", reader),
        additionalDataValue = additionalDataValue
        )
  }

  /**
   * A null Offer throws NullPointerException instead of writing anything; the message points
   * callers to nullSafe() for nullable values.
   */
  public override fun n(writer: nN0, value_: GetCarsOffersResponse.Offer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.k("id")
    idAdapter.n(writer, value_.idValue)
    writer.k("weight")
    weightAdapter.n(writer, value_.weightValue)
    writer.k("type")
    typeAdapter.n(writer, value_.typeValue)
    writer.k("subtype")
    typeAdapter.n(writer, value_.subtypeValue)
    writer.k("is_default")
    isDefaultAdapter.n(writer, value_.isDefaultValue)
    writer.k("properties")
    propertiesAdapter.n(writer, value_.propertiesValue)
    writer.k("ui_affected_fields")
    uiAffectedFieldsAdapter.n(writer, value_.uiAffectedFieldsValue)
    writer.k("additional_data")
    additionalDataAdapter.n(writer, value_.additionalDataValue)
    writer.f()
  }

  public override fun toString(): String = Mq.h(49,
      "GeneratedJsonAdapter(GetCarsOffersResponse.Offer)")}
