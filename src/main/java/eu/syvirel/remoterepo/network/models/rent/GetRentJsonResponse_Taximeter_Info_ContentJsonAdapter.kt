package eu.syvirel.remoterepo.network.models.rent

import eu.syvirel.remoterepo.network.models.rent.GetRentJsonResponse.Taximeter.Info.Content
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

/**
 * Класс [GetRentJsonResponse_Taximeter_Info_ContentJsonAdapter] является сгенерированным
 * JSON-адаптером класса [GetRentJsonResponse.Taximeter.Info.Content]:
 * он читает объект из JSON и записывает его обратно.
 */
class GetRentJsonResponse_Taximeter_Info_ContentJsonAdapter
/**
 * Both keys are required strings and share the one adapter built here.
 */
constructor(
    moshi: HT0,
) : XB0<Content>() {

    /**
     * Поле [options] используется для сопоставления JSON-полей с параметрами [Content].
     * Каждый ключ JSON соответствует определённому свойству.
     */
    private val options: UC0.a = UC0.a.a(
        "left_text",
        "right_text",
    )

    /**
     * Поле [stringAdapter] используется для чтения и записи строковых значений
     * полей "left_text" и "right_text".
     */
    private val stringAdapter: XB0<String> = moshi.b(
        String::class.java,
        emptySet(),
        "left_text",
    )

    /**
     * Метод чтения последовательно считывает все поля объекта, сопоставляя их ключи
     * с описанными в [options], и сохраняет значения для дальнейшего использования.
     */
    override fun c(
        reader: UC0,
    ): Content {
        
        // Null means "not seen yet". After the loop it means absent, since a JSON null throws in
        // its branch.
        var leftText: String? = null
        var rightText: String? = null

        reader.beginObject()

        // Keys may come in either order. A repeated key keeps its last value.
        while (reader.f()) {
            /**
             * Текущее имя поля JSON сопоставляется с [options]:
             * возвращается индекс соответствующего элемента либо `-1`,
             * если данное поле не обрабатывается текущим адаптером.
             */
            when (reader.B0(options)) {
                // Index 0 is "left_text" and 1 is "right_text", following options. Changing one
                // list without the other swaps the two texts.
                0 -> {
                    leftText = stringAdapter.c(reader)
                        ?: throw iQ1.m(
                            "left_text",
                            "left_text",
                            reader
                        )
                }

                1 -> {
                    rightText = stringAdapter.c(reader)
                        ?: throw iQ1.m(
                            "right_text",
                            "right_text",
                            reader
                        )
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
        val resultLeftText = leftText ?: throw iQ1.g(
            "left_text",
            "left_text",
            reader
        )
        // "left_text" is checked first, so it is the one reported when both are missing. Example:
        // {"left_text":"Time"} fails here on right_text.
        val resultRightText = rightText ?: throw iQ1.g(
            "right_text",
            "right_text",
            reader
        )

        /**
         * После успешного парсинга создаётся и возвращается объект [Content],
         * содержащий обработанные значения полей.
         */
        return Content(
            leftTextValue = resultLeftText,
            rightTextValue = resultRightText
        )
    }

    /**
     * Метод записи выполняет обратную операцию - сериализацию объекта [Content]
     * в JSON. Он последовательно записывает названия полей и их значения.
     */
    override fun n(
        writer: qD0,
        value: Content?,
    ) {
        /** Запись null не поддерживается: для nullable-значений нужен nullSafe(). */
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        /** Открывается JSON-объект, в который будут записываться поля "left_text" и "right_text". */
        writer.c()

        /** Сначала записывается ключ, затем [stringAdapter] записывает само строковое значение. */
        writer.t("left_text")
        stringAdapter.n(writer, value.leftTextValue)

        writer.t("right_text")
        // Always written left then right, whatever the input order.
        stringAdapter.n(writer, value.rightTextValue)

        /** Закрывает JSON-объект, завершая текущий блок данных. */
        writer.h()
    }

    /**
     * Дополнительно для удобства отладки переопределяется метод [toString],
     * который возвращает читаемое представление адаптера в логах.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(GetRentJsonResponse.Taximeter.Info.Content)"
}
