/*
 * Reads a required "uri" argument from saved state when the ViewModel is built, then resolves it
 * on an IO coroutine into a DeeplinkAction. The action is mapped to a Destination by the use case
 * for its type. A non-empty result first triggers an app state check. The one Destination produced
 * is sent into a buffered channel that the screen collects as deeplinkEvents, with
 * Destination.Nothing sent on a null result or any exception.
 */
package io.appmetrica.analytics.impl

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

internal class DeepLinkViewModel(
    private val resolveDeeplinkUseCase: ResolveDeeplinkUseCase,
    private val openSendInAppEventUseCase: OpenSendInAppEventUseCase,
    private val openPaymentMethodsUseCase: OpenPaymentMethodsUseCase,
    private val openBonusesUseCase: OpenBonusesUseCase,
    private val openAddBankCardUseCase: OpenAddBankCardUseCase,
    private val openRideHistoryUseCase: OpenRideHistoryUseCase,
    private val openCarFiltersUseCase: OpenCarFiltersUseCase,
    private val openPlacesUseCase: io.appmetrica.analytics.impl.DeepLinkProcessor,
    private val openMapDeeplinkUseCase: io.appmetrica.analytics.impl.DeepLinkRequestHandler,
    private val openMenuMoreUseCase: OpenMenuMoreUseCase,
    private val openAccountManagementUseCase: io.appmetrica.analytics.impl.UserLoginRequests,
    private val openFAQUseCase: io.appmetrica.analytics.impl.UserInfoQuery,
    private val openRadarUseCase: io.appmetrica.analytics.impl.DeeplinkRequestProcessor,
    private val openChatUseCase: io.appmetrica.analytics.impl.OpenChatUseCase,
    private val openCascoUseCase: io.appmetrica.analytics.impl.UserIdRequestContract,
    private val openPromocodeUseCase: DeepLinkRequest,
    private val openCarMapUseCase: io.appmetrica.analytics.impl.OpenCarMapUseCase,
    private val prefsAggregator: io.appmetrica.analytics.impl.AppState,
    private val checkAppStateUseCase: io.appmetrica.analytics.impl.CheckAppStateUseCase,
    private val openDefaultBrowserUseCase: io.appmetrica.analytics.impl.DeepLinkHandler,
    private val openUserRatingUseCase: io.appmetrica.analytics.impl.UserLoginUseCase,
    private val openMtsPremiumSettingsUseCase: io.appmetrica.analytics.impl.OpenMtsPremiumSettingsUseCase,
    private val openRzdBonusUseCase: OpenRzdBonusUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    // Runs during construction, so a missing or null "uri" throws IllegalArgumentException before
    // the resolving coroutine is launched.
    private val deeplinkArgs = DeeplinkArgs(
        run {
            // The key is checked separately so that an absent key and a key stored with a null
            // value give different error messages.
            if (!savedStateHandle.contains("uri")) {
                throw IllegalArgumentException(
                    "Required argument \"uri\" is missing and does not have an android:defaultValue",
                )
            }
            savedStateHandle.get<String>("uri")
                ?: throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value")
        },
    )

    // BUFFERED lets send return before anyone collects, so the result is held until the screen
    // starts collecting.
    private val deeplinkChannel = Channel<Destination>(Channel.BUFFERED)
    // receiveAsFlow hands each element to only one collector, so the destination is consumed once
    // even if several collectors are active.
    val deeplinkEvents = deeplinkChannel.receiveAsFlow()

    init {
        // The coroutine is tied to viewModelScope, so clearing the ViewModel cancels a resolution
        // that is still running.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // handle returns null when no user id is stored or when the chosen use case yields
                // null; both cases become Destination.Nothing.
                val destination = resolveDeeplinkUseCase.resolve(deeplinkArgs.uri).handle() ?: Destination.Nothing
                // The app state check runs only for a real destination, and it finishes before the
                // destination is sent. If it throws, the catch sends Nothing in its place.
                if (destination != Destination.Nothing) {
                    checkAppStateUseCase(
                        io.appmetrica.analytics.impl.CheckAppStateUseCase.Request(AppStateTrigger.DeepLink),
                    )
                }
                deeplinkChannel.send(destination)
            } catch (e: Exception) {
                // A failure in resolving, handling or the state check is logged at debug level
                // only. The collector still gets an event, Destination.Nothing.
                Timber.d(e, "Error while resolving deeplink")
                deeplinkChannel.send(Destination.Nothing)
            }
        }
    }

    // Reads the stored preferences on each call, so it uses the user and account state as it is at
    // resolution time.
    private suspend fun DeeplinkAction.handle(): Destination? {
        // Returns before any dispatch, so even the actions whose use cases take no user id,
        // HelpAction and OpenDefaultBrowserAction, yield null when no user id is stored.
        val userId = prefsAggregator.userPrefs.getId() ?: return null
        val account = prefsAggregator.authPrefs.account
        val token = account.getToken()
        // A user counts as logged in only with a non-empty token and a non-null account id. For
        // example, token "" with id 5 gives false, and so does token "abc" with a null id.
        val isLogged = !token.isNullOrEmpty() && account.getId() != null
        // Each action type maps to one use case. Most receive userId and isLogged, and some also
        // receive the action itself. HelpAction passes only isLogged and OpenDefaultBrowserAction
        // passes only the action. SearchAction calls handle with the fixed
        // NavigationAction.SearchAction instead of this. Any other action type becomes
        // Destination.Nothing.
        return when (this) {
            is DeeplinkAction.SendInAppEventAction -> openSendInAppEventUseCase(
                OpenSendInAppEventUseCase.Request2(
                    id = userId,
                    isLogged = isLogged,
                    action = this,
                ),
            )

            is DeeplinkAction.ProfileAction -> openPaymentMethodsUseCase(
                OpenPaymentMethodsUseCase.Request2(
                    id = userId,
                    isLogged = isLogged,
                ),
            )

            is DeeplinkAction.RefreshAction -> openBonusesUseCase(
                OpenBonusesUseCase.Request2(
                    id = userId,
                    isLogged = isLogged,
                ),
            )

            is DeeplinkAction.RetryAction -> openAddBankCardUseCase(
                OpenAddBankCardUseCase.SessionRequest(
                    userId = userId,
                    isLogged = isLogged,
                ),
            )

            is DeeplinkAction.RideHistoryAction -> openRideHistoryUseCase(
                OpenRideHistoryUseCase.DeepLinkRequest(
                    id = userId,
                    isLogged = isLogged,
                    action = this,
                ),
            )

            is DeeplinkAction.CarFilters -> openCarFiltersUseCase(
                OpenCarFiltersUseCase.LoginRequest(
                    userId = userId,
                    isLogged = isLogged,
                    action = this,
                ),
            )

            is DeeplinkAction.PlacesAction -> openPlacesUseCase(
                DeepLinkProcessor.Request2(
                    id = userId,
                    isLogged = isLogged,
                    action = this,
                ),
            )

            is DeeplinkAction.MapAction -> openMapDeeplinkUseCase(
                DeepLinkRequestHandler.DeepLinkRequest(
                    id = userId,
                    isLogged = isLogged,
                    action = this,
                ),
            )

            is DeeplinkAction.LogoutAction -> openMenuMoreUseCase(
                OpenMenuMoreUseCase.AuthRequest(
                    id = userId,
                    isLogged = isLogged,
                ),
            )

            is DeeplinkAction.CloseAction -> openAccountManagementUseCase(
                UserLoginRequests.LoginRequest(
                    id = userId,
                    isLogged = isLogged,
                ),
            )

            is DeeplinkAction.LoginAction -> openFAQUseCase(
                UserInfoQuery.UserInfoRequest(
                    userId = userId,
                    isLogged = isLogged,
                ),
            )

            is DeeplinkAction.SearchAction -> openRadarUseCase.handle(
                DeeplinkRequestProcessor.Request(
                    userId = userId,
                    isUserLoggedIn = isLogged,
                    deepLink = NavigationAction.SearchAction,
                ),
            )

            is DeeplinkAction.BackAction -> openCascoUseCase(
                io.appmetrica.analytics.impl.UserIdRequestContract.UserRequest(
                    userId = userId,
                    isLogged = isLogged,
                ),
            )

            is DeeplinkAction.HelpAction -> openChatUseCase(
                OpenChatUseCase.Request(
                    isLogged = isLogged,
                ),
            )

            is DeeplinkAction.PromoCodeAction -> openPromocodeUseCase(
                DeepLinkRequest.Request2(
                    id = userId,
                    isLogged = isLogged,
                    action = this,
                ),
            )

            is DeeplinkAction.CarMap -> openCarMapUseCase(
                OpenCarMapUseCase.Request(
                    userId = userId,
                    isLogged = isLogged,
                    action = this,
                ),
            )

            is DeeplinkAction.OpenDefaultBrowserAction -> openDefaultBrowserUseCase(
                DeepLinkHandler.DeepLinkRequest(
                    action = this,
                ),
            )

            is DeeplinkAction.SettingsAction -> openUserRatingUseCase(
                UserLoginUseCase.UserLoginRequest(
                    userId = userId,
                    isLogged = isLogged,
                ),
            )

            is DeeplinkAction.OpenMtsPremiumSettingsAction -> openMtsPremiumSettingsUseCase(
                OpenMtsPremiumSettingsUseCase.Request(
                    userId = userId,
                    isLogged = isLogged,
                ),
            )

            is DeeplinkAction.RzdBonusAction -> openRzdBonusUseCase(
                OpenRzdBonusUseCase.Request(
                    userId = userId,
                    isLogged = isLogged,
                    action = this,
                ),
            )

            else -> Destination.Nothing
        }
    }
}
