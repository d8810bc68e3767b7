/*
 * Reads and writes RentProcessJsonResponse objects. idAdapter serves both of the required strings,
 * id and status, and rentIdAdapter serves the nullable rent_id. errorAdapter handles the nested
 * Error object, and every adapter is obtained once from the constructor argument. Reading fills
 * locals in any key order, skips unknown keys and checks the required fields only after endObject.
 * Writing emits the four keys in a fixed order.
 */
package eu.syvirel.remoterepo.network.models.rent

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class RentProcessJsonResponseJsonAdapter(
    moshi: HT0,
) : XB0<RentProcessJsonResponse>() {

    private val options = UC0.a.a("id", "rent_id", "status", "error")
    private val idAdapter: XB0<String> = moshi.b(String::class.java, emptySet(), "id")
    private val rentIdAdapter: XB0<String?> = moshi.b(String::class.java, emptySet(), "rent_id")
    /**
     * Reading and writing of Error are passed to the adapter that the constructor argument returns
     * for RentProcessJsonResponse.Error.
     */
    private val errorAdapter: XB0<RentProcessJsonResponse.Error?> = moshi.b(RentProcessJsonResponse.Error::class.java, emptySet(), "error")

    override fun c(reader: UC0): RentProcessJsonResponse {
        reader.beginObject()
        var id: String? = null
        var rentId: String? = null
        var status: String? = null
        var error: RentProcessJsonResponse.Error? = null
        while (reader.f()) {
            when (reader.B0(options)) {
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
                // id and status reject an explicit null at once, while rent_id and error accept
                // null.
                0 -> id = idAdapter.c(reader) ?: throw iQ1.m(
                    "id", "id", reader
                )
                1 -> rentId = rentIdAdapter.c(reader)
                2 -> status = idAdapter.c(reader) ?: throw iQ1.m(
                    "status", "status", reader
                )
                // An error of JSON null and an absent error key both leave error null; for
                // example, {"id":"1","status":"ok"} yields RentProcessJsonResponse("1", null,
                // "ok", null).
                3 -> error = errorAdapter.c(reader)
            }
        }
        reader.endObject()
        // A missing id or status throws the iQ1.g exception after the object has been read in
        // full.
        return RentProcessJsonResponse(
            id = id ?: throw iQ1.g("id", "id", reader),
            rent_id = rentId,
            status = status ?: throw iQ1.g("status", "status", reader),
            error = error,
        )
    }

    override fun n(writer: qD0, value_: RentProcessJsonResponse?) {
        // Null input is rejected, and any other value writes all four keys, the nullable ones
        // included.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.c()
        writer.t("id"); idAdapter.n(writer, value_.id)
        writer.t("rent_id"); rentIdAdapter.n(writer, value_.rent_id)
        writer.t("status"); idAdapter.n(writer, value_.status)
        writer.t("error"); errorAdapter.n(writer, value_.error)
        writer.h()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RentProcessJsonResponse)".let { Mq.h(45, it) }
}
