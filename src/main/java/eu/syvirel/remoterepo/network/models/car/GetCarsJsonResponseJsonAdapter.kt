/*
 * Converts GetCarsJsonResponse to and from a JSON object with the keys list and count. The two
 * property adapters are taken from the constructor argument once and reused on every call. Reading
 * walks the object's names, passes each known value to its adapter, skips unknown names, and
 * builds the response only if both keys were seen. Writing emits the two keys in a fixed order.
 */
package eu.syvirel.remoterepo.network.models.car

import eu.syvirel.remoterepo.network.models.car.GetCarsJsonResponse.Car
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

class GetCarsJsonResponseJsonAdapter(
    moshi: HT0,
) : XB0<GetCarsJsonResponse>() {
    /**
     * Matched by position: index 0 is list and 1 is count, which the when branches in c depend on.
     */
    private val options: UC0.a = UC0.a.a(
        "list",
        "count",
    )

    private val listAdapter: XB0<List<Car>> = moshi.b(
        TL1.d(
            List::class.java,
            Car::class.java,
        ),
        emptySet(),
        "list",
    )

    private val countAdapter: XB0<Int> =
        moshi.b(Int::class.javaPrimitiveType, emptySet(), "count")

    override fun c(reader: UC0): GetCarsJsonResponse {
        var list: List<Car>? = null
        var count: Int? = null
        reader.beginObject()
        while (reader.f()) {
            when (reader.B0(options)) {
                // A key whose value is null throws here, while a key that is absent is caught
                // after the loop.
                0 -> list = listAdapter.c(reader) ?: throw iQ1.m(
                    "list",
                    "list",
                    reader,
                )

                1 -> count = countAdapter.c(reader) ?: throw iQ1.m(
                    "count",
                    "count",
                    reader,
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.F0()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object with only "count": 3 leaves list null, so this throws for list before
        // count is checked.
        return GetCarsJsonResponse(
            list = list ?: throw iQ1.g("list", "list", reader),
            count = count ?: throw iQ1.g("count", "count", reader),
        )
    }

    override fun n(writer: qD0, value: GetCarsJsonResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("list")
        listAdapter.n(writer, value.list)
        writer.t("count")
        countAdapter.n(writer, value.count)
        writer.h()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("GetCarsJsonResponse").append(')')
    }
}
