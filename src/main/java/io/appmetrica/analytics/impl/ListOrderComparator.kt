/*
 * Orders elements by the position that the owner's documentOrder gives each one within the shared
 * documentTypes list, comparing the two positions with NullableComparison.compareNullable.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.incorrectdocuments.IncorrectDocumentsViewModel

internal class ListOrderComparator<T>(private val owner: IncorrectDocumentsViewModel) : Comparator<T> {
    /**
     * Both arguments are cast to String, so a T that is not a String throws ClassCastException
     * here.
     */
    override fun compare(a: T, b: T): Int {
        val documentTypes = IncorrectDocumentsViewModel.documentTypes
        return io.appmetrica.analytics.impl.NullableComparison.compareNullable(
            owner.documentOrder(
                a as String,
                documentTypes,
            ),
            owner.documentOrder(
                b as String,
                documentTypes,
            ),
        )
    }
}
