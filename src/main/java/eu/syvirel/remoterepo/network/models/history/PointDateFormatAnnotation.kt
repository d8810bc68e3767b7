package eu.syvirel.remoterepo.network.models.history

import eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable

/**
 * Lets a date format be supplied in code as a DateTimeComponentsFormattable qualifier.
 */
class PointDateFormatAnnotation(
        private val format: DateTimeComponentsFormattable.Format
) : DateTimeComponentsFormattable {

    override fun annotationType(): Class<out Annotation> = DateTimeComponentsFormattable::class.java

    /**
     * Equality accepts any DateTimeComponentsFormattable with an equal format, not only this
     * class, so it can match a real annotation.
     */
    override fun equals(other: Any?): Boolean =
            (other is DateTimeComponentsFormattable) && (this.format() == other.format())

    override fun format(): DateTimeComponentsFormattable.Format = this.format

    // Annotation hash contract: member value hash combined with the hash of the "format" member name
    override fun hashCode(): Int = this.format.hashCode() xor 0x7b9c0389

    override fun toString(): String = "@eu.syvirel.remoterepo.network.qualifier.datetime.DateTimeComponentsFormattable(format=${this.format.toString()})"
}
