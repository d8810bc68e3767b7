package ru.fendatia.log.cacher

/** Delivers a value somewhere and tells whether it arrived. */
interface Sender<T> {
    suspend fun send(value: T): Boolean
}
