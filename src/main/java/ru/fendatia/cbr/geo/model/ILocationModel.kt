package ru.fendatia.cbr.geo.model

import ru.fendatia.cbr.core.data.model.FieldName

/** A field of the address that the applicant server found for a location: its field and value. */
interface ILocationModel {
    val fieldInfo: FieldInfo?
    val value: String?
}

/** An address field; a name the SDK doesn't know is null. */
data class FieldInfo(val name: FieldName?, val required: Boolean = false)
