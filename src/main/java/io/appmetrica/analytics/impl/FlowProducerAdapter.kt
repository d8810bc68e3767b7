/*
 * Converts between SerializableLocalDate values and PartialDate holders for a parser over the
 * downstream date format: create fills a fresh PartialDate from a date, and extract builds a value
 * back from one.
 */
package io.appmetrica.analytics.impl

class FlowProducerAdapter(override val downstream: CompiledFormat<DateFields>) : Parser() {

    override val factory: Copyable
        get() = PartialDates.EMPTY

    override fun create(value: Any?): Copyable {
        val date = value as SerializableLocalDate
        val partialDate = PartialDate(0)
        partialDate.fill(date)
        return partialDate
    }

    override fun extract(copyable: Copyable): Any? {
        val partialDate = copyable as PartialDate
        return partialDate.build()
    }

    class FlowSubscriber(
        override val producer: FormatStructureList<DateFields>
    ) : ParserBuilder, ResultCallbackOwner {

        override fun subscribe(subscriber: FormatStructure<in DateFields>) {
            this.producer.add(subscriber)
        }

        /**
         * The copy starts with a new empty list, so structures already added are not carried over.
         */
        override fun copy(): ParserBuilder {
            return FlowSubscriber(
                FormatStructureList()
            )
        }
    }
}
