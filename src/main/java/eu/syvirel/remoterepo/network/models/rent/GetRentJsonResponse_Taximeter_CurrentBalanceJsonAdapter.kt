package eu.syvirel.remoterepo.network.models.rent

import eu.syvirel.remoterepo.network.models.rent.GetRentJsonResponse.Taximeter.CurrentBalance
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

/**
 * Класс [GetRentJsonResponse_Taximeter_CurrentBalanceJsonAdapter] является сгенерированным
 * JSON-адаптером класса [GetRentJsonResponse.Taximeter.CurrentBalance]:
 * он читает объект из JSON и записывает его обратно.
 */
class GetRentJsonResponse_Taximeter_CurrentBalanceJsonAdapter
/**
 * Only "title" is required. The two remaining_* numbers are optional.
 */
constructor(
    moshi: HT0,
) : XB0<CurrentBalance>() {

    /**
     * Поле [options] используется для сопоставления JSON-полей с параметрами [CurrentBalance].
     * Каждый ключ JSON соответствует определённому свойству.
     */
    private val options: UC0.a = UC0.a.a(
        "title",
        "remaining_distance_km",
        "remaining_time_sec",
    )

    /**
     * Поле [titleAdapter] используется для чтения и записи строкового значения
     * поля "title".
     */
    private val titleAdapter: XB0<String> = moshi.b(
        String::class.java,
        emptySet(),
        "title",
    )

    /**
     * Поле [integerAdapter] используется для чтения и записи целых чисел
     * полей "remaining_distance_km" и "remaining_time_sec", которые могут быть null.
     */
    private val integerAdapter: XB0<Int> = moshi.b(
        Int::class.javaObjectType,
        emptySet(),
        "remaining_distance_km",
    )

    /**
     * Метод чтения последовательно считывает все поля объекта, сопоставляя их ключи
     * с описанными в [options], и сохраняет значения для дальнейшего использования.
     */
    override fun c(
        reader: UC0,
    ): CurrentBalance {

        var title: String? = null
        // The two numbers share an adapter looked up for the boxed Integer type (javaObjectType),
        // which can hold null, unlike the primitive int used for required numbers elsewhere.
        var remainingDistanceKm: Int? = null
        var remainingTimeSec: Int? = null

        reader.beginObject()

        while (reader.f()) {
            /**
             * Текущее имя поля JSON сопоставляется с [options]:
             * возвращается индекс соответствующего элемента либо `-1`,
             * если данное поле не обрабатывается текущим адаптером.
             */
            when (reader.B0(options)) {
                // Index 0 is "title", 1 is "remaining_distance_km" and 2 is "remaining_time_sec",
                // matching options.
                0 -> {
                    title = titleAdapter.c(reader)
                        ?: throw iQ1.m(
                            "title",
                            "title",
                            reader,
                        )
                }

                1 -> {
                    // There is no null check here, so whatever the adapter returns, null included,
                    // is stored. An absent key also leaves the value null.
                    remainingDistanceKm = integerAdapter.c(reader)
                }

                2 -> {
                    remainingTimeSec = integerAdapter.c(reader)
                }

                -1 -> {
                    reader.F0()
                    // Unknown keys are skipped with their values.
                    reader.skipValue()
                }
            }
        }

        /** Корректно завершает обработку JSON-объекта, закрывая соответствующий токен в потоке. */
        reader.endObject()

        /** Проверка обязательных полей. */
        val resultTitle = title ?: throw iQ1.g(
            "title",
            "title",
            reader,
        )

        // Example: {"title":"T","remaining_time_sec":90} yields title "T", distance null and time
        // 90.
        return CurrentBalance(
            titleValue = resultTitle,
            remainingDistanceKmValue = remainingDistanceKm,
            remainingTimeSecValue = remainingTimeSec,
        )
    }

    /**
     * Метод записи выполняет обратную операцию - сериализацию объекта [CurrentBalance]
     * в JSON. Он последовательно записывает названия полей и их значения.
     */
    override fun n(
        writer: qD0,
        value: CurrentBalance?,
    ) {
        /** Запись null не поддерживается: для nullable-значений нужен nullSafe(). */
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        /**
         * Открывается JSON-объект, в который будут записываться поля
         * "title", "remaining_distance_km" и "remaining_time_sec".
         */
        writer.c()

        writer.t("title")
        titleAdapter.n(writer, value.titleValue)

        writer.t("remaining_distance_km")
        // Both optional numbers are always written under their keys, even when null.
        integerAdapter.n(writer, value.remainingDistanceKmValue)

        writer.t("remaining_time_sec")
        integerAdapter.n(writer, value.remainingTimeSecValue)

        /** Закрывает JSON-объект, завершая текущий блок данных. */
        writer.h()
    }

    /**
     * Дополнительно для удобства отладки переопределяется метод [toString],
     * который возвращает читаемое представление адаптера в логах.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(GetRentJsonResponse.Taximeter.CurrentBalance)"
}
