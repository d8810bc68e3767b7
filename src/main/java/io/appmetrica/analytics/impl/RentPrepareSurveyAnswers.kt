/*
 * Holds one rent's prepare-survey answers as ten yes/no flags and an optional comment, all set
 * once in the constructor.
 */
package io.appmetrica.analytics.impl

/**
 * The answers of the rent-prepare survey for one rent.
 */
class RentPrepareSurveyAnswers(
    private val rentId: String,
    private val dirtyOutside: Boolean,
    private val dirtyInside: Boolean,
    private val trashInside: Boolean,
    private val smoke: Boolean,
    private val lowFuel: Boolean,
    private val noWasherFluid: Boolean,
    private val flatTire: Boolean,
    private val lockedDoors: Boolean,
    private val brokenCar: Boolean,
    private val noSnowBrush: Boolean,
    private val comment: String?,
) {
    /**
     * The fields are private, so these one-letter accessors are the only reads. Each returns its
     * field unchanged, and q may return null.
     */
    fun y() = rentId
    fun s() = dirtyOutside
    fun r() = dirtyInside
    fun A() = trashInside
    fun z() = smoke
    fun v() = lowFuel
    fun x() = noWasherFluid
    fun t() = flatTire
    fun u() = lockedDoors
    fun p() = brokenCar
    fun w() = noSnowBrush
    fun q() = comment
}
