/*
 * Reads dynamic strings as a result, always without forcing a refresh.
 */
package ru.fendatia.cbr.core.data.source.dynamic

internal suspend fun DataRepositoryImpl.getStringsAsResult(): PlacesViewModel<CBRDynamicData.DynamicStrings> =
    stringsSource().getAsResult(false)
