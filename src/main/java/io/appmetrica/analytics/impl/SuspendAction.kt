/*
 * Contract that yields a location result; the no-argument execute sends the single DefaultRequest
 * object.
 */
package io.appmetrica.analytics.impl
import com.google.android.gms.location.LocationResult

interface SuspendAction : RequestContract<SuspendAction.DefaultRequest, LocationResult> {

    suspend fun execute(): LocationResult = execute(DefaultRequest)

    object DefaultRequest : UseCase.Request
}
