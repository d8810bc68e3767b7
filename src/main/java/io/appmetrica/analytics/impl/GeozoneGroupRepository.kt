/*
 * Repository contract that suspends to fetch the list of geozone group entities.
 */
package io.appmetrica.analytics.impl

public interface GeozoneGroupRepository {

  public suspend fun fetchItems(): List<GeozoneGroupEntity>

}
