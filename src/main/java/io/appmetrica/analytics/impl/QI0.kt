package io.appmetrica.analytics.impl

import eu.syvirel.localdatasource.db.model.defect.LocalCarDefectDBModel

/**
 * DAO of the car_defects table.
 */
interface QI0 {
    fun insert(defect: LocalCarDefectDBModel)
    fun getByRentId(rentId: String): List<LocalCarDefectDBModel>
}
