package eu.syvirel.remoterepo.network.models.rent

import eu.syvirel.remoterepo.network.models.rent.GetRentJsonResponse.RentDetails.TypeOfRide
import io.appmetrica.analytics.impl.HT0
import io.appmetrica.analytics.impl.UC0
import io.appmetrica.analytics.impl.XB0
import io.appmetrica.analytics.impl.iQ1
import io.appmetrica.analytics.impl.qD0

/**
 * Класс [GetRentJsonResponse_RentDetails_TypeOfRideJsonAdapter] является сгенерированным
 * JSON-адаптером класса [GetRentJsonResponse.RentDetails.TypeOfRide]:
 * он читает объект из JSON и записывает его обратно.
 */
class GetRentJsonResponse_RentDetails_TypeOfRideJsonAdapter
/**
 * The single string adapter is built once here and reused for every read and write. Both "context"
 * and "type" go through it.
 */
constructor(
    moshi: HT0,
) : XB0<TypeOfRide>() {

    /**
     * Поле [options] используется для сопоставления JSON-полей с параметрами [TypeOfRide].
     * Каждый ключ JSON соответствует определённому свойству.
     */
    private val options: UC0.a = UC0.a.a(
        "context",
        "type",
    )

    /**
     * Поле [stringAdapter] используется для чтения и записи строковых значений
     * полей "context" и "type".
     */
    private val stringAdapter: XB0<String> = moshi.b(
        String::class.java,
        emptySet(),
        "context",
    )

    /**
     * Метод чтения последовательно считывает все поля объекта, сопоставляя их ключи
     * с описанными в [options], и сохраняет значения для дальнейшего использования.
     */
    override fun c(
        reader: UC0,
    ): TypeOfRide {

        // Both start as null, so after the loop null means the key never appeared. A key present
        // with a JSON null throws earlier, inside its own branch.
        var context: String? = null
        var type: String? = null

        reader.beginObject()

        // Keys may arrive in any order. If a key repeats, the later value overwrites the earlier
        // one.
        while (reader.f()) {
            /**
             * Текущее имя поля JSON сопоставляется с [options]:
             * возвращается индекс соответствующего элемента либо `-1`,
             * если данное поле не обрабатывается текущим адаптером.
             */
            when (reader.B0(options)) {
                // Branch numbers must follow the key order in options: "context" is 0 and "type"
                // is 1. Reordering one list without the other swaps the two fields.
                0 -> {
                    /**
                     * Поле [context] содержит строку, поэтому используется [stringAdapter].
                     * Значение null недопустимо: в этом случае выбрасывается исключение.
                     */
                    context = stringAdapter.c(reader)
                        ?: throw iQ1.m(
                            "context",
                            "context",
                            reader,
                        )
                }

                1 -> {
                    /**
                     * Поле [type] также содержит строковое значение, обрабатываемое через [stringAdapter].
                     * Если значение равно null, выбрасывается исключение.
                     */
                    type = stringAdapter.c(reader)
                        ?: throw iQ1.m(
                            "type",
                            "type",
                            reader,
                        )
                }

                -1 -> {
                    /**
                     * Если в JSON встретилось поле, которого нет в [options],
                     * оно пропускается вместе со своим значением.
                     */
                    reader.F0()
                    // Unknown keys are consumed together with their values instead of failing, so
                    // extra fields in the response do not break parsing.
                    reader.skipValue()
                }
            }
        }

        /** Корректно завершает обработку JSON-объекта, закрывая соответствующий токен в потоке. */
        reader.endObject()

        /**
         * Проверка обязательных полей.
         * Если [context] или [type] остаются null после обработки,
         * это означает, что в исходном JSON один из ключей отсутствует.
         * В таком случае выбрасывается исключение, информирующее о нарушении структуры.
         */
        val contextValue = context ?: throw iQ1.g(
            "context",
            "context",
            reader,
        )

        // Both checks run only after endObject, so a missing key is reported once the whole object
        // has been read. For example, {"context":"a"} is read to the end and then fails here on
        // "type".
        val typeValue = type ?: throw iQ1.g(
            "type",
            "type",
            reader,
        )

        /**
         * После успешного парсинга создаётся и возвращается объект [TypeOfRide],
         * содержащий обработанные значения полей.
         */
        return TypeOfRide(
            contextValue = contextValue,
            typeValue = typeValue,
        )
    }

    /**
     * Метод записи выполняет обратную операцию - сериализацию объекта [TypeOfRide]
     * в JSON. Он последовательно записывает названия полей и их значения.
     */
    override fun n(
        writer: qD0,
        value: TypeOfRide?,
    ) {
        /** Запись null не поддерживается: для nullable-значений нужен nullSafe(). */
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        /** Открывается JSON-объект, в который будут записываться поля "context" и "type". */
        writer.c()

        /** Сначала записывается ключ, затем [stringAdapter] записывает само строковое значение. */
        writer.t("context")
        // Keys are always written in this order, context then type, whatever order they had in the
        // input.
        stringAdapter.n(writer, value.contextValue)

        writer.t("type")
        stringAdapter.n(writer, value.typeValue)

        /** Закрывает JSON-объект, завершая текущий блок данных. */
        writer.h()
    }

    /**
     * Дополнительно для удобства отладки переопределяется метод [toString],
     * который возвращает читаемое представление адаптера в логах.
     */
    override fun toString(): String =
        "GeneratedJsonAdapter(GetRentJsonResponse.RentDetails.TypeOfRide)"
}
