/*
 * Resolves a ClassId to Success holding a ResolvedClass, or to None.
 */
package io.appmetrica.analytics.impl

interface ResultResolver {
    sealed class Result {
        class Success(val value: ResolvedClass) : Result()

        object None : Result()
    }

    fun resolve(input: ClassId): Result
}
