/*
 * Builds and writes a BillingReceipt in which every field may be null. Reading walks the keys,
 * stores each value and uses mask to record whether toll_road_payment_id appeared. That record
 * decides between a direct constructor call and a reflective call to the constructor that fills in
 * defaults. The reflective Constructor is looked up at most once per thread race and then kept in
 * a volatile field that later calls share.
 */
package eu.syvirel.remoterepo.network.models.billingreceipt

import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.Mq
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0
import java.lang.reflect.Constructor

class GetBillingReceiptsJsonResponse_BillingReceiptJsonAdapter(moshi: HT0) : XB0<GetBillingReceiptsJsonResponse.BillingReceipt>() {
    private val options: UC0.a = UC0.a.a("url", "fine_id", "rent_id", "toll_road_payment_id")

    private val nullableStringAdapter: XB0<String?> =
        moshi.b(String::class.java, emptySet(), "url")

    /**
     * javaObjectType gives the boxed Long, so a JSON null can be held in rent_id.
     */
    private val nullableLongAdapter: XB0<Long?> = moshi.b(Long::class.javaObjectType, emptySet(), "rent_id")

    /**
     * The field is volatile so that a constructor cached by one thread is visible to others. Two
     * threads may both find it null and both look it up, which only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GetBillingReceiptsJsonResponse.BillingReceipt>? = null

    override fun c(reader: UC0): GetBillingReceiptsJsonResponse.BillingReceipt {
        var url: String? = null
        var fineId: String? = null
        var rentId: Long? = null
        var tollRoadPaymentId: String? = null
        // Bit 3 is cleared once toll_road_payment_id has been read
        var mask = -1
        reader.beginObject()
        while (reader.f()) {
            // Each index follows the order of names in options, so a new key needs an entry there
            // and a matching branch.
            when (reader.B0(options)) {
                0 -> url = nullableStringAdapter.c(reader)
                1 -> fineId = nullableStringAdapter.c(reader)
                2 -> rentId = nullableLongAdapter.c(reader)
                3 -> {
                    tollRoadPaymentId = nullableStringAdapter.c(reader)
                    // 0xfffffff7 has every bit set except bit 3, so mask goes from -1 to -9 here.
                    // A duplicate key replaces the value and leaves mask at -9.
                    mask = mask and 0xfffffff7.toInt()
                }
                -1 -> {
                    reader.F0()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // With toll_road_payment_id present, mask is -9 and the plain constructor runs, even if
        // that key's value was null. With the key absent, mask stays -1 and control falls through
        // to the reflective path below.
        if (mask == 0xfffffff7.toInt()) {
            return GetBillingReceiptsJsonResponse.BillingReceipt(
                url = url,
                fine_id = fineId,
                rent_id = rentId,
                toll_road_payment_id = tollRoadPaymentId
            )
        }
        // A missing field is filled in by the default-arguments constructor
        val localConstructor = this.constructorRef
            ?: GetBillingReceiptsJsonResponse.BillingReceipt::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Long::class.javaObjectType, String::class.java,
                Int::class.java, iQ1.c
            ).also { this.constructorRef = it }
        // Bit 3 of mask is still set, so the constructor uses the default null for
        // toll_road_payment_id. The remaining bits have no effect because the other parameters
        // have no defaults. The trailing null fills the parameter typed by iQ1.c.
        return localConstructor.newInstance(url, fineId, rentId, tollRoadPaymentId, mask, null)
    }

    override fun n(writer: qD0, value_: GetBillingReceiptsJsonResponse.BillingReceipt?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("url")
        nullableStringAdapter.n(writer, value_.url)
        writer.t("fine_id")
        nullableStringAdapter.n(writer, value_.fine_id)
        writer.t("rent_id")
        nullableLongAdapter.n(writer, value_.rent_id)
        // All four keys are always written, nulls included, so written output never relies on the
        // default.
        writer.t("toll_road_payment_id")
        nullableStringAdapter.n(writer, value_.toll_road_payment_id)
        writer.h()
    }

    override fun toString(): String =
        Mq.h(67, "GeneratedJsonAdapter(GetBillingReceiptsJsonResponse.BillingReceipt)")
}
