package eu.syvirel.remoterepo.network.models.rent

import eu.syvirel.remoterepo.network.models.rent.GetRentJsonResponse.Taximeter.ActionAbout
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

/**
 * Класс [GetRentJsonResponse_Taximeter_ActionAboutJsonAdapter] является сгенерированным
 * JSON-адаптером класса [GetRentJsonResponse.Taximeter.ActionAbout]:
 * он читает объект из JSON и записывает его обратно.
 */
class GetRentJsonResponse_Taximeter_ActionAboutJsonAdapter
/**
 * All four keys are required strings and share the single adapter built here.
 */
constructor(
    moshi: HT0,
) : XB0<ActionAbout>() {

    /**
     * Поле [options] используется для сопоставления JSON-полей с параметрами [ActionAbout].
     * Каждый ключ JSON соответствует определённому свойству.
     */
    private val options: UC0.a = UC0.a.a(
        "message_title",
        "message_description",
        "button_text",
        "button_link_url",
    )

    /**
     * Поле [stringAdapter] используется для чтения и записи строковых значений
     * всех четырёх полей объекта.
     */
    private val stringAdapter: XB0<String> = moshi.b(
        String::class.java,
        emptySet(),
        "message_title",
    )

    /**
     * Метод чтения последовательно считывает все поля объекта, сопоставляя их ключи
     * с описанными в [options], и сохраняет значения для дальнейшего использования.
     */
    override fun c(
        reader: UC0,
    ): ActionAbout {
        
        // Null here means "not seen yet". After the loop it means the key was absent, because a
        // JSON null already threw inside its branch.
        var messageTitle: String? = null
        var messageDescription: String? = null
        var buttonText: String? = null
        var buttonLinkUrl: String? = null
        
        reader.beginObject()
        
        // Keys may arrive in any order. A repeated key keeps its last value.
        while (reader.f()) {
            /**
             * Текущее имя поля JSON сопоставляется с [options]:
             * возвращается индекс соответствующего элемента либо `-1`,
             * если данное поле не обрабатывается текущим адаптером.
             */
            when (reader.B0(options)) {
                // Indices 0 to 3 follow options exactly: message_title, message_description,
                // button_text, button_link_url. Reordering one list without the other mixes up the
                // fields.
                0 -> {
                    messageTitle = stringAdapter.c(reader)
                        ?: throw iQ1.m(
                            "message_title",
                            "message_title",
                            reader,
                        )
                }

                1 -> {
                    messageDescription = stringAdapter.c(reader)
                        ?: throw iQ1.m(
                            "message_description",
                            "message_description",
                            reader,
                        )
                }

                2 -> {
                    buttonText = stringAdapter.c(reader)
                        ?: throw iQ1.m(
                            "button_text",
                            "button_text",
                            reader,
                        )
                }

                3 -> {
                    // The link is taken as a plain string. No format check is made, so an empty or
                    // malformed value is accepted.
                    buttonLinkUrl = stringAdapter.c(reader)
                        ?: throw iQ1.m(
                            "button_link_url",
                            "button_link_url",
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

        /** Проверка обязательных полей и преобразование [String?] в [String]. */
        val resultMessageTitle = messageTitle ?: throw iQ1.g(
            "message_title",
            "message_title",
            reader,
        )
        // Checks run in field order, so the first missing key in that order is the one reported.
        // If both button_text and button_link_url are missing, button_text is named.
        val resultMessageDescription = messageDescription ?: throw iQ1.g(
            "message_description",
            "message_description",
            reader,
        )
        val resultButtonText = buttonText ?: throw iQ1.g(
            "button_text",
            "button_text",
            reader,
        )
        val resultButtonLinkUrl = buttonLinkUrl ?: throw iQ1.g(
            "button_link_url",
            "button_link_url",
            reader,
        )

        /**
         * После успешного парсинга создаётся и возвращается объект [ActionAbout],
         * содержащий обработанные значения полей.
         */
        return ActionAbout(
            messageTitleValue = resultMessageTitle,
            messageDescriptionValue = resultMessageDescription,
            buttonTextValue = resultButtonText,
            buttonLinkUrlValue = resultButtonLinkUrl
        )
    }

    /**
     * Метод записи выполняет обратную операцию - сериализацию объекта [ActionAbout]
     * в JSON. Он последовательно записывает названия полей и их значения.
     */
    override fun n(
        writer: qD0,
        value: ActionAbout?,
    ) {
        /** Запись null не поддерживается: для nullable-значений нужен nullSafe(). */
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        /**
         * Открывается JSON-объект, в который будут записываться поля
         * "message_title", "message_description", "button_text", "button_link_url".
         */
        writer.c()

        /** Сначала записывается ключ, затем [stringAdapter] записывает само строковое значение. */
        writer.t("message_title")
        stringAdapter.n(writer, value.messageTitleValue)

        writer.t("message_description")
        stringAdapter.n(writer, value.messageDescriptionValue)

        writer.t("button_text")
        stringAdapter.n(writer, value.buttonTextValue)

        writer.t("button_link_url")
        // Keys are always written in this fixed order, so a round trip can reorder them relative
        // to the input.
        stringAdapter.n(writer, value.buttonLinkUrlValue)

        /** Закрывает JSON-объект, завершая текущий блок данных. */
        writer.h()
    }

    /**
     * Дополнительно для удобства отладки переопределяется метод [toString],
     * который возвращает читаемое представление адаптера в логах.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(GetRentJsonResponse.Taximeter.ActionAbout)"
}
