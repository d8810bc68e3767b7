package eu.syvirel.remoterepo.network.models.rent

import eu.syvirel.remoterepo.network.models.rent.GetRentJsonResponse.Taximeter.Info
import eu.syvirel.remoterepo.network.models.rent.GetRentJsonResponse.Taximeter.Info.Content
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

/**
 * Класс [GetRentJsonResponse_Taximeter_InfoJsonAdapter] является сгенерированным
 * JSON-адаптером класса [GetRentJsonResponse.Taximeter.Info]:
 * он читает объект из JSON и записывает его обратно.
 */
class GetRentJsonResponse_Taximeter_InfoJsonAdapter
/**
 * Both keys are required: "title" is a string and "list_of_content" is a list of Content elements.
 */
constructor(
    moshi: HT0,
) : XB0<Info>() {

    /**
     * Поле [options] используется для сопоставления JSON-полей с параметрами [Info].
     * Каждый ключ JSON соответствует определённому свойству.
     */
    private val options: UC0.a = UC0.a.a(
        "title",
        "list_of_content",
    )

    /**
     * Поле [titleAdapter] используется для чтения и записи строковых значений.
     * Он считывает поле "title" из JSON и преобразует его в строку,
     * а при сериализации - помещает строку обратно в JSON под тем же ключом.
     */
    private val titleAdapter: XB0<String> = moshi.b(
        String::class.java,
        emptySet(),
        "title",
    )

    /**
     * Поле [contentListAdapter] используется для чтения списка объектов [Taximeter.Info.Content].
     * Тип задаётся как параметризованный `List<Taximeter.Info.Content>`, имя поля в JSON - "list_of_content".
     */
    private val contentListAdapter: XB0<List<Content>> = moshi.b(
        TL1.d(
            List::class.java,
            Content::class.java
        ),
        emptySet(),
        "list_of_content",
    )

    /**
     * Метод чтения последовательно считывает все поля объекта, сопоставляя их ключи
     * с описанными в [options], и сохраняет значения для дальнейшего использования.
     */
    override fun c(
        reader: UC0,
    ): Info {

        // After the loop, null means the key was absent. An explicit JSON null already threw
        // inside its branch.
        var title: String? = null
        var listOfContent: List<Content>? = null

        reader.beginObject()

        while (reader.f()) {
            /**
             * Текущее имя поля JSON сопоставляется с [options]:
             * возвращается индекс соответствующего элемента либо `-1`,
             * если данное поле не обрабатывается текущим адаптером.
             */
            when (reader.B0(options)) {
                // Index 0 is "title" and 1 is "list_of_content", in the order of options. Both
                // lists must change together.
                0 -> {
                    title = titleAdapter.c(reader)
                        ?: throw iQ1.m(
                            "title",
                            "title",
                            reader,
                        )
                }

                1 -> {
                    // Only a null list is rejected. There is no size check, so an empty array
                    // passes.
                    listOfContent = contentListAdapter.c(reader)
                        ?: throw iQ1.m(
                            "list_of_content",
                            "list_of_content",
                            reader,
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

        // These checks run after endObject and in order, so when both keys are missing "title" is
        // the one reported.
        val resultTitle = title ?: throw iQ1.g(
            "title",
            "title",
            reader,
        )
        // Example: {"title":"Fare"} is read fully and then fails here on list_of_content.
        val resultListOfContent = listOfContent ?: throw iQ1.g(
            "list_of_content",
            "list_of_content",
            reader,
        )

        return Info(
            titleValue = resultTitle,
            listOfContentValue = resultListOfContent,
        )
    }

    /**
     * Метод записи выполняет обратную операцию - сериализацию объекта [Info]
     * в JSON. Он последовательно записывает названия полей и их значения.
     */
    override fun n(
        writer: qD0,
        value: Info?,
    ) {
        /** Запись null не поддерживается: для nullable-значений нужен nullSafe(). */
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        /** Открывается JSON-объект, в который будут записываться поля "title" и "list_of_content". */
        writer.c()

        /**
         * Сначала записывается ключ, затем соответствующий адаптер
         * записывает само значение в формате JSON-структуры.
         */
        writer.t("title")
        titleAdapter.n(writer, value.titleValue)

        writer.t("list_of_content")
        // Written after "title" in fixed order, regardless of input order.
        contentListAdapter.n(writer, value.listOfContentValue)

        /** Закрывает JSON-объект, завершая текущий блок данных. */
        writer.h()
    }

    /**
     * Дополнительно для удобства отладки переопределяется метод [toString],
     * который возвращает читаемое представление адаптера в логах.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(GetRentJsonResponse.Taximeter.Info)"
}
