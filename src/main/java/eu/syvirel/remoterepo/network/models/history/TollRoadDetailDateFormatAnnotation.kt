package eu.syvirel.remoterepo.network.models.history

import eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable

/**
 * Lets the driving-date format be passed in code as a DateTimeComponentsFormattable qualifier.
 */
class TollRoadDetailDateFormatAnnotation(
        private val format: DateTimeComponentsFormattable.Format
) : DateTimeComponentsFormattable {

    override fun annotationType(): Class<out Annotation> = DateTimeComponentsFormattable::class.java

    /**
     * Equality matches any DateTimeComponentsFormattable with an equal format, not only this
     * class, so qualifier lookups treat it like the real annotation.
     */
    override fun equals(other: Any?): Boolean =
            (other is DateTimeComponentsFormattable) && (this.format() == other.format())

    override fun format(): DateTimeComponentsFormattable.Format = this.format

    // Annotation hash contract: member value hash combined with the hash of the "format" member name
    override fun hashCode(): Int = this.format.hashCode() xor 0x7b9c0389

    override fun toString(): String = "@eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable(format=${this.format.toString()})"
}
