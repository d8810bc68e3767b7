package ru.fendatia.cbr.core.presentation.form.model

import ru.fendatia.cbr.core.data.model.remote.PhoneMask

/** A field of a form: its key, labels, value and error; a choice field has its options (code to name). */
data class FormItem(
    val key: String,
    val title: String?,
    val placeholder: String?,
    val value: String?,
    val error: String? = null,
    val required: Boolean = false,
    val options: Map<String, String>? = null,
)

fun FormItem.copyWithError(error: String?): FormItem = copy(error = error)

/** What the country and phone fields offer. */
data class CountriesData(val phoneMasks: Map<String, PhoneMask>?, val countries: Map<String, String>)
