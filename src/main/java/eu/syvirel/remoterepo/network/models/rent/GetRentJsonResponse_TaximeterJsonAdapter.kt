package eu.syvirel.remoterepo.network.models.rent

import eu.syvirel.remoterepo.network.models.rent.GetRentJsonResponse.Taximeter
import eu.syvirel.remoterepo.network.models.rent.GetRentJsonResponse.Taximeter.ActionAbout
import eu.syvirel.remoterepo.network.models.rent.GetRentJsonResponse.Taximeter.CurrentBalance
import eu.syvirel.remoterepo.network.models.rent.GetRentJsonResponse.Taximeter.Footnote
import eu.syvirel.remoterepo.network.models.rent.GetRentJsonResponse.Taximeter.Info
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.TL1
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.qD0

/**
 * Класс [GetRentJsonResponse_TaximeterJsonAdapter] является сгенерированным
 * JSON-адаптером класса [GetRentJsonResponse.Taximeter]:
 * он читает объект из JSON и записывает его обратно.
 */
class GetRentJsonResponse_TaximeterJsonAdapter
/**
 * This method has no null or missing-key checks of its own. None of the four blocks is required
 * for a Taximeter to be built.
 */
constructor(
    moshi: HT0,
) : XB0<Taximeter>() {

    /**
     * Поле [options] используется для сопоставления JSON-полей с параметрами [Taximeter].
     * Каждый ключ JSON соответствует определённому свойству.
     */
    private val options: UC0.a = UC0.a.a(
        "current_balance_block",
        "info_blocks",
        "footnote_block",
        "action_about",
    )

    /**
     * Поле [currentBalanceAdapter] используется для чтения и записи объекта [Taximeter.CurrentBalance].
     * Он считывает поле "current_balance_block" из JSON и преобразует его в [Taximeter.CurrentBalance],
     * а при сериализации - записывает это значение обратно в JSON под тем же ключом.
     */
    private val currentBalanceAdapter: XB0<CurrentBalance> = moshi.b(
        CurrentBalance::class.java,
        emptySet(),
        "current_balance_block",
    )

    /**
     * Поле [infoListAdapter] используется для чтения списка объектов [Taximeter.Info].
     * Тип задаётся как параметризованный `List<Taximeter.Info>`, имя поля в JSON - "info_blocks".
     */
    private val infoListAdapter: XB0<List<Info>> = moshi.b(
        TL1.d(
            List::class.java,
            Info::class.java
        ),
        emptySet(),
        "info_blocks",
    )

    /**
     * Поле [footnoteAdapter] используется для чтения и записи объекта [Taximeter.Footnote].
     * Он считывает поле "footnote_block" из JSON и преобразует его в [Taximeter.Footnote],
     * а при сериализации - записывает это значение обратно в JSON под тем же ключом.
     */
    private val footnoteAdapter: XB0<Footnote> = moshi.b(
        Footnote::class.java,
        emptySet(),
        "footnote_block",
    )

    /**
     * Поле [actionAboutAdapter] используется для чтения и записи объекта [Taximeter.ActionAbout].
     * Он считывает поле "action_about" из JSON и преобразует его в [Taximeter.ActionAbout],
     * а при сериализации - записывает это значение обратно в JSON под тем же ключом.
     */
    private val actionAboutAdapter: XB0<ActionAbout> = moshi.b(
        ActionAbout::class.java,
        emptySet(),
        "action_about",
    )

    /**
     * Метод чтения последовательно считывает все поля объекта, сопоставляя их ключи
     * с описанными в [options], и сохраняет значения для дальнейшего использования.
     * Все поля необязательны и могут остаться null.
     */
    override fun c(reader: UC0): Taximeter {

        // All four stay null unless their key appears, and nothing checks them after the loop.
        var currentBalanceBlock: CurrentBalance? = null
        var infoBlocks: List<Info>? = null
        var footnoteBlock: Footnote? = null
        var actionAbout: ActionAbout? = null

        reader.beginObject()

        // A repeated key overwrites the earlier block.
        while (reader.f()) {
            /**
             * Текущее имя поля JSON сопоставляется с [options]:
             * возвращается индекс соответствующего элемента либо `-1`,
             * если данное поле не обрабатывается текущим адаптером.
             */
            when (reader.B0(options)) {
                // Branch numbers follow the key order in options: 0 current_balance_block, 1
                // info_blocks, 2 footnote_block, 3 action_about. Both lists must change together.
                0 -> {
                    /**
                     * Поле [currentBalanceBlock] использует [currentBalanceAdapter]
                     * для преобразования объекта "current_balance_block" из JSON в [Taximeter.CurrentBalance].
                     */
                    currentBalanceBlock = currentBalanceAdapter.c(reader)
                }

                // No size check is made on the list, so an empty array is accepted here.
                1 -> {
                    /**
                     * Поле [infoBlocks] считывает массив "info_blocks" и сопоставляет его со списком [Taximeter.Info].
                     */
                    infoBlocks = infoListAdapter.c(reader)
                }

                2 -> {
                    /**
                     * Поле [footnoteBlock] использует [footnoteAdapter]
                     * для преобразования объекта "footnote_block" из JSON в [Taximeter.Footnote].
                     */
                    footnoteBlock = footnoteAdapter.c(reader)
                }

                3 -> {
                    /**
                     * Поле [actionAbout] использует [actionAboutAdapter]
                     * для преобразования объекта "action_about" из JSON в [Taximeter.ActionAbout].
                     */
                    actionAbout = actionAboutAdapter.c(reader)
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

        // The object is built without any required-field checks. All four constructor parameters
        // accept null, since nullable locals are passed directly.
        return Taximeter(
            currentBalanceValue = currentBalanceBlock,
            infoBlocksValue = infoBlocks,
            footnoteValue = footnoteBlock,
            actionAboutValue = actionAbout,
        )
    }

    /**
     * Метод записи выполняет обратную операцию - сериализацию объекта [Taximeter]
     * в JSON. Он последовательно записывает названия полей и их значения.
     */
    override fun n(writer: qD0, value: Taximeter?) {

        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All four keys are always written, even when a block is null. Nothing here omits a key
        // for a missing value.
        writer.c()

        /**
         * Сначала записывается ключ, затем соответствующий адаптер
         * записывает само значение в формате JSON-структуры.
         */
        writer.t("current_balance_block")
        // The value is handed to the nested adapter as is, null included. How null is then written
        // depends on that adapter.
        currentBalanceAdapter.n(writer, value.currentBalanceValue)

        writer.t("info_blocks")
        infoListAdapter.n(writer, value.infoBlocksValue)

        writer.t("footnote_block")
        footnoteAdapter.n(writer, value.footnoteValue)

        writer.t("action_about")
        // Output key order is fixed and can differ from the order the keys had in the input.
        actionAboutAdapter.n(writer, value.actionAboutValue)

        /** Закрывает JSON-объект, завершая текущий блок данных. */
        writer.h()
    }

    /**
     * Дополнительно для удобства отладки переопределяется метод [toString],
     * который возвращает читаемое представление адаптера в логах.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(GetRentJsonResponse.Taximeter)"
}
