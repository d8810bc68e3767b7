package eu.syvirel.remoterepo.network.models.rent

import eu.syvirel.remoterepo.network.models.rent.GetRentJsonResponse.ReserveInfo
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

/**
 * Класс [GetRentJsonResponse_ReserveInfoJsonAdapter] является сгенерированным
 * JSON-адаптером класса [GetRentJsonResponse.ReserveInfo]:
 * он читает объект из JSON и записывает его обратно.
 */
class GetRentJsonResponse_ReserveInfoJsonAdapter
/**
 * Two adapters are built once here: an Int one for "free_duration_min" and a Double one for
 * "price_per_min".
 */
constructor(
    moshi: HT0,
) : XB0<ReserveInfo>() {

    /**
     * Поле [options] используется для сопоставления JSON-полей с параметрами [ReserveInfo].
     * Каждый ключ JSON соответствует определённому свойству.
     */
    private val options: UC0.a = UC0.a.a(
        "free_duration_min",
        "price_per_min",
    )

    /**
     * Поле [intAdapter] используется для чтения и записи целого значения
     * поля "free_duration_min".
     */
    private val intAdapter: XB0<Int> = moshi.b(
        Int::class.java,
        emptySet(),
        "free_duration_min",
    )

    /**
     * Поле [doubleAdapter] используется для чтения и записи чисел с плавающей точкой.
     * Он считывает поле "price_per_min" из JSON и преобразует его в [Double],
     * а при сериализации - записывает это значение обратно в JSON под тем же ключом.
     */
    private val doubleAdapter: XB0<Double> = moshi.b(
        Double::class.java,
        emptySet(),
        "price_per_min",
    )

    /**
     * Метод чтения последовательно считывает все поля объекта, сопоставляя их ключи
     * с описанными в [options], и сохраняет значения для дальнейшего использования.
     */
    override fun c(reader: UC0): ReserveInfo {
        // After the loop, null means the key was absent, since a JSON null already throws inside
        // its branch.
        var freeDurationMin: Int? = null
        var pricePerMin: Double? = null

        reader.beginObject()

        while (reader.f()) {
            /**
             * Текущее имя поля JSON сопоставляется с [options]:
             * возвращается индекс соответствующего элемента либо `-1`,
             * если данное поле не обрабатывается текущим адаптером.
             */
            when (reader.B0(options)) {
                // Index 0 is "free_duration_min" and 1 is "price_per_min", matching the order in
                // options. Both lists must change together.
                0 -> {
                    freeDurationMin = intAdapter.c(reader)
                        ?: throw iQ1.m(
                            "free_duration_min",
                            "free_duration_min",
                            reader,
                        )
                }

                1 -> {
                    // Example: {"free_duration_min": 5, "price_per_min": 12.5} gives 5 and 12.5. A
                    // repeated key keeps its last value.
                    pricePerMin = doubleAdapter.c(reader)
                        ?: throw iQ1.m(
                            "price_per_min",
                            "price_per_min",
                            reader,
                        )
                }

                -1 -> {
                    reader.F0()
                    // Unknown keys are skipped with their values, so extra fields are ignored.
                    reader.skipValue()
                }
            }
        }

        /** Корректно завершает обработку JSON-объекта, закрывая соответствующий токен в потоке. */
        reader.endObject()

        /** Проверка обязательных полей. */
        requireNotNull(value = freeDurationMin) {
            // The lambda throws the absent-field exception itself before any message is built. A
            // missing key therefore surfaces as that exception, not as an
            // IllegalArgumentException.
            throw iQ1.g(
                "free_duration_min",
                "free_duration_min",
                reader,
            )
        }

        // After both checks the compiler treats the two values as non-null, which lets them go
        // straight into ReserveInfo.
        requireNotNull(value = pricePerMin) {
            throw iQ1.g(
                "price_per_min",
                "price_per_min",
                reader,
            )
        }

        /**
         * После успешного парсинга создаётся и возвращается объект [ReserveInfo],
         * содержащий обработанные значения полей.
         */
        return ReserveInfo(
            freeDurationMinValue = freeDurationMin,
            pricePerMinValue = pricePerMin,
        )
    }

    /**
     * Метод записи выполняет обратную операцию - сериализацию объекта [ReserveInfo]
     * в JSON. Он последовательно записывает названия полей и их значения.
     */
    override fun n(
        writer: qD0,
        value: ReserveInfo?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()

        writer.t("free_duration_min")
        intAdapter.n(writer, value.freeDurationMinValue)

        writer.t("price_per_min")
        // Written in fixed order, minutes then price, regardless of input order.
        doubleAdapter.n(writer, value.pricePerMinValue)

        writer.h()
    }

    /**
     * Дополнительно для удобства отладки переопределяется метод [toString],
     * который возвращает читаемое представление адаптера в логах.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(GetRentJsonResponse.ReserveInfo)"
}
