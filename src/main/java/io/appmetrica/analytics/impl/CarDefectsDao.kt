package io.appmetrica.analytics.impl

import eu.syvirel.localdatasource.db.model.defect.LocalCarDefectDBModel

/**
 * DAO of the car_defects table.
 */
interface CarDefectsDao : CarDefectTable

/** A table of defect photos: rows keyed by their file, written, deleted and read all or by rent. */
interface CarDefectTable {
    fun insert(defect: LocalCarDefectDBModel)
    fun delete(defect: LocalCarDefectDBModel)
    fun getAll(): List<LocalCarDefectDBModel>
    fun getByRentId(rentId: String): List<LocalCarDefectDBModel>
}
