/*
 * Returns true only for a non-null snapshot whose applicant and identity both hold a value; a null
 * receiver gives false.
 */
package ru.fendatia.cbr.presentation.screen

import ru.fendatia.cbr.core.data.source.dynamic.CBRDynamicData

internal fun CBRDynamicData.Snapshot?.hasCompleteSdkData() : Boolean {
    val applicant = this?.applicant()?.value()
    val identity = this?.identity()?.value()
    return (this != null) &&
            (applicant != null) &&
            (identity != null)
}
