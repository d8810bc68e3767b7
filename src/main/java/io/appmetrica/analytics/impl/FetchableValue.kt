/*
 * Request contract whose default fetchValue executes with the single ContextKey parameter object.
 */
package io.appmetrica.analytics.impl

interface FetchableValue : RequestContract<FetchableValue.ContextKey, String> {

  object ContextKey : UseCase.Params

  suspend fun fetchValue(): String = execute(ContextKey)
}
