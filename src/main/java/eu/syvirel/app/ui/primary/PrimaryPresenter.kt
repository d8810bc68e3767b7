package eu.syvirel.app.ui.primary

import eu.syvirel.remoterepo.network.client.ApiClient
import io.appmetrica.analytics.impl.PrimaryView
import io.appmetrica.analytics.impl.AppPreferences
import io.appmetrica.analytics.impl.Destination
import io.appmetrica.analytics.impl.UserApi
import io.appmetrica.analytics.impl.XO1
import io.appmetrica.analytics.impl.PrimaryScreenPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * The primary screen's presenter: at start it sends a signed-out user to onboarding, and for a
 * signed-in user loads the user from the server and shows the screen the user's state asks for.
 */
class PrimaryPresenter(
    private val view: PrimaryView,
    private val prefs: AppPreferences,
    private val userApi: UserApi,
    private val scope: CoroutineScope = MainScope(),
) : PrimaryScreenPresenter {

    private var ignoreRegistrationChat = false
    private var pendingMapDestination: Destination? = null
    private var mapShown = false

    override fun t() {
        val token = prefs.b.getToken()
        val userId = prefs.b.getId()
        if (token == null || userId == null) {
            view.openOnboarding()
            return
        }
        ApiClient.token = ApiClient.token ?: token
        if (prefs.b.getAuthPin() != null) {
            view.showPinScreen()
        } else {
            loadUser(userId)
        }
    }

    /** The pin was entered: the start goes on. */
    override fun r() {
        prefs.b.getId()?.let(::loadUser)
    }

    private fun loadUser(userId: String) {
        scope.launch {
            val user = try {
                XO1.a(userApi.getUserSuspended(userId))
            } catch (e: IOException) {
                view.showNetworkError(NetworkError.NoConnection)
                return@launch
            } catch (e: retrofit2.HttpException) {
                view.showNetworkError(NetworkError.ServerIsDown)
                return@launch
            }
            view.dismissNetworkErrorFragment()
            view.initAnalytics(user.O())
            view.showMainFragment()
            when {
                user.H() == XO1.d.HARD -> view.showUpdateDialog(user.H())
                user.a0() == XO1.i.DECLINE -> view.showDeclineInfo()
                // A new user without an e-mail goes on with the registration's e-mail step, then to its chat.
                user.a0() == XO1.i.NEWBIE && user.D().isNullOrBlank() -> view.openPhoneRegistration(user.W())
                user.a0() == XO1.i.NEWBIE && !ignoreRegistrationChat -> view.openRegistrationChat()
                user.P().isNotEmpty() -> view.openIncorrectDocuments()
                user.C().isNotEmpty() -> view.openDebts()
                else -> {
                    view.hideLoadingAndShowContent()
                    if (user.H() == XO1.d.SOFT) view.showUpdateDialog(user.H())
                    view.requestLocationPermissions()
                    user.A()?.let(view::openActiveRent)
                    mapShown = true
                    pendingMapDestination?.let(view::onMapDestinationReceived)
                    pendingMapDestination = null
                }
            }
        }
    }

    override fun v(ignoreRegistrationChat: Boolean) {
        this.ignoreRegistrationChat = ignoreRegistrationChat
    }

    override fun p(uri: String?) {}

    /** A link's map destination: shown now if the map is, else once it is. */
    override fun o(destination: Destination) {
        if (mapShown) view.onMapDestinationReceived(destination) else pendingMapDestination = destination
    }

    override fun s(params: Map<String, String>) {}

    override fun u() {}

    override fun q() {}

    override fun e0() {
        view.openHdeChat()
    }

    override fun onDestroy() {
        scope.cancel()
    }
}
