package eu.syvirel.localdatasource.db.model.defect

/**
 * A row of car_defects or car_defects_after_rent: both tables have this shape.
 */
data class LocalCarDefectDBModel(
    val filename: String,
    val workId: String,
    val rentId: String,
    val id: String?,
)
