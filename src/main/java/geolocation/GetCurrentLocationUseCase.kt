/*
 * Answers the last known fix of the first enabled provider that has one, read when the Single is
 * subscribed. With no enabled provider, or none with a fix, the Single fails.
 */
package geolocation

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import io.reactivex.rxjava3.core.Single
import usecase.QueryUseCase

/** The user's position as the device last knew it; [Definite] fails where none is known. */
class GetCurrentLocationUseCase(private val context: Context) : QueryUseCase<GetCurrentLocationUseCase.Definite, Location> {
    object Definite

    /**
     * Without location permission, getLastKnownLocation throws and the Single fails.
     */
    @SuppressLint("MissingPermission")
    override fun invoke(params: Definite): Single<Location> = Single.fromCallable {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) }
            ?: throw IllegalStateException("no location known")
    }
}
