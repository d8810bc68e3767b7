package eu.syvirel.remoterepo.network.models.rent

import eu.syvirel.remoterepo.network.models.rent.GetRentJsonResponse.Taximeter.Footnote
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

/**
 * Класс [GetRentJsonResponse_Taximeter_FootnoteJsonAdapter] является сгенерированным
 * JSON-адаптером класса [GetRentJsonResponse.Taximeter.Footnote]:
 * он читает объект из JSON и записывает его обратно.
 */
class GetRentJsonResponse_Taximeter_FootnoteJsonAdapter
/**
 * "icon_url" is optional and "text" is required. Each has its own adapter, and the first is typed
 * as a nullable String.
 */
constructor(
    moshi: HT0,
) : XB0<Footnote>() {

    /**
     * Поле [options] используется для сопоставления JSON-полей с параметрами [Footnote].
     * Каждый ключ JSON соответствует определённому свойству.
     */
    private val options: UC0.a = UC0.a.a(
        "icon_url",
        "text",
    )

    /**
     * Поле [iconUrlAdapter] используется для чтения и записи необязательного
     * строкового поля "icon_url", которое может быть null.
     */
    private val iconUrlAdapter: XB0<String?> = moshi.b(
        String::class.java,
        emptySet(),
        "icon_url",
    )

    /**
     * Поле [textAdapter] используется для чтения и записи обязательного
     * строкового поля "text".
     */
    private val textAdapter: XB0<String> = moshi.b(
        String::class.java,
        emptySet(),
        "text",
    )

    /**
     * Метод чтения последовательно считывает все поля объекта, сопоставляя их ключи
     * с описанными в [options], и сохраняет значения для дальнейшего использования.
     */
    override fun c(
        reader: UC0,
    ): Footnote {

        // Both start null. Only "text" must be non-null once the object ends.
        var iconUrl: String? = null
        var text: String? = null

        reader.beginObject()

        // A repeated key overwrites the earlier value.
        while (reader.f()) {
            /**
             * Текущее имя поля JSON сопоставляется с [options]:
             * возвращается индекс соответствующего элемента либо `-1`,
             * если данное поле не обрабатывается текущим адаптером.
             */
            when (reader.B0(options)) {
                0 -> {
                    // No null check: whatever the adapter returns is stored, unlike "text" below.
                    iconUrl = iconUrlAdapter.c(reader)
                }

                1 -> {
                    text = textAdapter.c(reader)
                        ?: throw iQ1.m(
                            "text",
                            "text",
                            reader,
                        )
                }

                -1 -> {
                    reader.F0()
                    // Unknown keys are skipped together with their values.
                    reader.skipValue()
                }
            }
        }

        /** Корректно завершает обработку JSON-объекта, закрывая соответствующий токен в потоке. */
        reader.endObject()

        // Example: {"text":"x"} gives a Footnote with a null icon URL, while {"icon_url":"u"}
        // fails here because "text" is missing.
        val resultText = text ?: throw iQ1.g(
            "text",
            "text",
            reader,
        )

        return Footnote(
            iconUrlValue = iconUrl,
            textValue = resultText,
        )
    }

    /**
     * Метод записи выполняет обратную операцию - сериализацию объекта [Footnote]
     * в JSON. Он последовательно записывает названия полей и их значения.
     */
    override fun n(
        writer: qD0,
        value: Footnote?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.c()

        /**
         * Сначала записывается ключ, затем соответствующий адаптер
         * записывает само значение.
         */
        writer.t("icon_url")
        // "icon_url" is written even when its value is null.
        iconUrlAdapter.n(writer, value.iconUrlValue)

        writer.t("text")
        textAdapter.n(writer, value.textValue)

        writer.h()
    }

    /**
     * Дополнительно для удобства отладки переопределяется метод [toString],
     * который возвращает читаемое представление адаптера в логах.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(GetRentJsonResponse.Taximeter.Footnote)"
}
