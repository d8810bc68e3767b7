/*
 * Data holder for one model filter group's id, display fields and sort weight.
 */
package io.appmetrica.analytics.impl

data class CarModelGroupEntity(
	val id: Int,
	val shortName: String?,
	val thumbnailUrl: String?,
	val backgroundColor: String?,
	val sortWeight: Int,
)
