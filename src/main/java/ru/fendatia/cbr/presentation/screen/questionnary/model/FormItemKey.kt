package ru.fendatia.cbr.presentation.screen.questionnary.model

import ru.fendatia.cbr.core.presentation.form.model.FormItem

/** The key a form item is known by in its form. */
fun formItemKey(item: FormItem): String = item.key
