package io.appmetrica.analytics.impl

import eu.syvirel.localdatasource.db.model.defect.LocalCarDefectDBModel

/**
 * DAO of the car_defects_after_rent table.
 */
interface HI0 {
    fun insert(defect: LocalCarDefectDBModel)
    fun getByRentId(rentId: String): List<LocalCarDefectDBModel>
}
