/*
 * Holds one GSM cell reading: country and operator codes, cellid, lac, and an optional signal
 * strength and age.
 */
package io.appmetrica.analytics.impl

data class GsmCellEntity(
    val countrycode: Int,
    val operatorid: Int,
    val cellid: Long,
    val lac: Int,
    val signalStrength: Int?,
    val age: Long?,
) : Entity {
    /**
     * Spells out every field by name, in the form a data class prints by default; nulls print as
     * null.
     */
    override fun toString(): String =
        "GsmCellEntity(countrycode=$countrycode, operatorid=$operatorid, cellid=$cellid, lac=$lac, signalStrength=$signalStrength, age=$age)"
}
