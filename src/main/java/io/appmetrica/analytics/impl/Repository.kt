/*
 * Describes a store of one entity type. fetch loads it, with an option to force a refresh, observe
 * streams it, update pushes a new value, and the cache can be swapped.
 */
package io.appmetrica.analytics.impl

interface Repository<Entity, Request : IntervalTimer> {

    suspend fun fetch(request: Request, forceUpdate: Boolean): Entity?

    fun getState(): EntityState<Entity>

    fun observe(request: Request): EntityStream<Entity>

    fun getCache(): EntityCache<Entity>?

    fun setCache(cache: EntityCache<Entity>?)

    fun addListener(listener: EntityState<Entity>)

    fun update(entity: Entity)
}
