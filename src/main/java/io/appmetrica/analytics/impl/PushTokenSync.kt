/*
 * Gets the device push token for the signed-in user and gives the token and the user id to every
 * listener. It sends the token to pushRegistry only when it differs from the stored one. Last, it
 * passes the user id to each entry of logoutListeners.
 */
package io.appmetrica.analytics.impl

import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.ExecutionException

class PushTokenSync(
    private val sessionHolder: AppState,
    private val tokenRepo: PollUserDataSource,
    private val pushRegistry: PushTokenUpdater,
    private val notificationSettings: UtilityHelper,
    private val tokenListeners: List<CitySelectionCallback>,
    private val logoutListeners: AnalyticsReporters,
) {

    @Throws(InterruptedException::class, ExecutionException::class)
    suspend fun syncPushToken() {
        // Without a signed-in user id, nothing happens.
        val id = sessionHolder.user.id ?: return

        // load must return a user for this id, or the !! throws.
        val user = tokenRepo.load(id = id)!!

        // Blocks the calling thread until Firebase returns the registration token
        val token = Tasks.await(FirebaseMessaging.getInstance().token)
            ?: throw IllegalStateException("Push token is null")

        tokenListeners.forEach { cb -> cb.onError(token) }
        tokenListeners.forEach { cb -> cb.onCitySelected(user.userId) }

        if (token != user.pushToken) {
            pushRegistry.updatePushToken(PushTokenChange.Update(id = user.userId, token = token))
        }

        logoutListeners.forEach {
            it.setUserId(user.userId)
        }
    }
}
