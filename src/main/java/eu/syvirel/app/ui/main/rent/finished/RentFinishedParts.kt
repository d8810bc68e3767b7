package eu.syvirel.app.ui.main.rent.finished

import io.appmetrica.analytics.impl.RentEntity
import io.appmetrica.analytics.impl.UserApi

/** The signed-in user as the finished rent reads it: whether the app may ask for the store's review. */
class SurveyUserRepository(private val api: UserApi) {
    class User(val features: Features)
    class Features(val canShowSurvey: Boolean)

    suspend fun load(userId: String) = User(Features(api.getUserSuspended(userId).featureFlags?.rateAppDialog == true))
}

/** The backend sends no distance driven: a finished rent counts as driven past the inspection. */
internal val RentEntity.RentDetails.distance get() = Int.MAX_VALUE
internal val RentEntity.RentDetails.offer get() = typesOfRide
internal val RentEntity.TypeOfRide.isMinutesOffer get() = isMinutes
internal val RentEntity.TypeOfRide.isPackageOffer get() = isPackage
