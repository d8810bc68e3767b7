/*
 * Turns a deep link URI from the saved state into a ResolvedDeepLink and publishes it on the
 * deepLinks flow. At construction the URI is read. A coroutine on the IO dispatcher then resolves
 * it to a DeepLinkTarget, route picks the use case for that target, and the app state is checked
 * before the result is sent. The coroutine ends by sending either the routed result or Unresolved,
 * the latter when routing emits nothing or any step throws.
 */
package eu.syvirel.app.ui.main.deeplink

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import appstate.CheckAppState
import args.DeepLinkUri
import base.BaseViewModel
import deeplinks.DeepLinkTarget
import deeplinks.ResolvedDeepLink
import di.Provider
import eu.syvirel.usecases.deeplink.AccountManagementUseCase
import eu.syvirel.usecases.deeplink.AnyUserUseCase
import eu.syvirel.usecases.deeplink.BonusesUseCase
import eu.syvirel.usecases.deeplink.CarFiltersUseCase
import eu.syvirel.usecases.deeplink.CarMapUseCase
import eu.syvirel.usecases.deeplink.CascoUseCase
import eu.syvirel.usecases.deeplink.ChatUseCase
import eu.syvirel.usecases.deeplink.DefaultBrowserUseCase
import eu.syvirel.usecases.deeplink.FaqUseCase
import eu.syvirel.usecases.deeplink.MapDeeplinkUseCase
import eu.syvirel.usecases.deeplink.MenuMoreUseCase
import eu.syvirel.usecases.deeplink.PaymentMethodsUseCase
import eu.syvirel.usecases.deeplink.PlacesUseCase
import eu.syvirel.usecases.deeplink.PromocodeUseCase
import eu.syvirel.usecases.deeplink.RadarUseCase
import eu.syvirel.usecases.deeplink.AddBankCardUseCase
import eu.syvirel.usecases.deeplink.RideHistoryUseCase
import eu.syvirel.usecases.deeplink.ResolveDeeplinkUseCase
import eu.syvirel.usecases.deeplink.SendInAppEventUseCase
import eu.syvirel.usecases.deeplink.UserRatingUseCase
import io.reactivex.rxjava3.core.Maybe
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitSingleOrNull
import prefs.PrefsAggregator
import status.AppState
import timber.log.Timber
import usecase.executeMaybe
import usecase.executeSingle

/**
 * Each target type has its own use case provider. prefsAggregator supplies the account id and
 * feature flag that every routed request carries.
 */
class DeepLinkViewModel(
    private val resolveDeeplinkUseCase: Provider<ResolveDeeplinkUseCase>,
    private val openSendInAppEventUseCase: Provider<SendInAppEventUseCase>,
    private val openPaymentMethodsUseCase: Provider<PaymentMethodsUseCase>,
    private val openBonusesUseCase: Provider<BonusesUseCase>,
    private val openAddBankCardUseCase: Provider<AddBankCardUseCase>,
    private val openRideHistoryUseCase: Provider<RideHistoryUseCase>,
    private val openCarFiltersUseCase: Provider<CarFiltersUseCase>,
    private val openPlacesUseCase: Provider<PlacesUseCase>,
    private val openMapDeeplinkUseCase: Provider<MapDeeplinkUseCase>,
    private val openMenuMoreUseCase: Provider<MenuMoreUseCase>,
    private val openAccountManagementUseCase: Provider<AccountManagementUseCase>,
    private val openFAQUseCase: Provider<FaqUseCase>,
    private val openRadarUseCase: Provider<RadarUseCase>,
    private val openChatUseCase: Provider<ChatUseCase>,
    private val openCascoUseCase: Provider<CascoUseCase>,
    private val openPromocodeUseCase: Provider<PromocodeUseCase>,
    private val openCarMapUseCase: Provider<CarMapUseCase>,
    private val openAnyUserCase: Provider<AnyUserUseCase>,
    private val prefsAggregator: PrefsAggregator,
    private val checkAppStateUseCase: Provider<CheckAppState>,
    private val openDefaultBrowserUseCase: Provider<DefaultBrowserUseCase>,
    private val openUserRatingUseCase: Provider<UserRatingUseCase>,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    // Assigned once in init from the "uri" argument. Init throws before assigning it if the
    // argument is absent or null, so the view model cannot be built without it.
    private val deepLinkUri: DeepLinkUri
    // Buffered, so the result sent from init is held until the UI starts collecting, rather than
    // suspending the resolving coroutine until a receiver appears.
    private val channel: Channel<ResolvedDeepLink> = Channel(Channel.BUFFERED)
    // receiveAsFlow hands each value to only one collector and does not replay consumed values to
    // later collections, so the resolved link is delivered once.
    val deepLinks = channel.receiveAsFlow()

    init {
        // A missing key and a key stored with a null value are rejected separately, each with its
        // own message.
        if (!savedStateHandle.contains("uri")) {
            throw IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue")
        }
        val uri = savedStateHandle.get<String>("uri")
            ?: throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value")
        deepLinkUri = DeepLinkUri(uri = uri)
        // Launched from init so resolution starts as soon as the view model exists. It runs on IO
        // and is cancelled along with viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // await suspends until the Single succeeds. An error from the resolver skips
                // straight to the catch block, so no routing happens.
                val deepLinkTarget =
                    executeSingle(resolveDeeplinkUseCase, ResolveDeeplinkUseCase.Request(deepLinkUri.uri)).await()
                // route may complete empty, as it does with no account id, or the chosen use case
                // may emit nothing. Either case becomes Unresolved. Example: a Bonuses target with
                // a stored account id yields whatever BonusesUseCase emits, or Unresolved if it
                // emits none.
                val resolvedDeepLink =
                    route(deepLinkTarget = deepLinkTarget).awaitSingleOrNull() ?: ResolvedDeepLink.Unresolved
                // The app state is only checked for links that resolved to something.
                if (resolvedDeepLink != ResolvedDeepLink .Unresolved) {
                    // The check's value is awaited but discarded. Only its completion matters, or
                    // its error, which lands in the catch block and turns the result into
                    // Unresolved.
                    executeMaybe(checkAppStateUseCase, CheckAppState.Request(AppState.AppOpened))
                        .awaitSingleOrNull()
                }
                // Sent last, so collectors receive the link only after the app state check has
                // finished.
                channel.send(resolvedDeepLink)
            } catch (e: Exception) {
                // Failures in resolving, routing or the app state check all end up here and are
                // logged at debug level only.
                Timber.d(e, "Error while resolving deeplink")
                // Unresolved is still sent, so the UI receives a value even when resolution fails.
                channel.send(ResolvedDeepLink.Unresolved)
            }
        }
    }

    // Maps each DeepLinkTarget subtype to its use case provider and a request built from the
    // stored account data. The caller awaits the returned Maybe.
    private fun route(
        deepLinkTarget: DeepLinkTarget
    ): Maybe<ResolvedDeepLink> {
        // Without an account id nothing is routed.
        val accountId = prefsAggregator.account.id ?: return Maybe.empty()
        // Read once here and passed, together with the account id, into every request below.
        val isFeatureEnabled = prefsAggregator.features.isEnabled
        // A when expression with no else branch must be exhaustive, so a new DeepLinkTarget
        // subtype needs its own branch here before the code compiles. The Bonuses request is the
        // only one built without the target itself.
        return when (deepLinkTarget) {
            is DeepLinkTarget.SendInAppEvent -> executeMaybe(
                openSendInAppEventUseCase,
                SendInAppEventUseCase.Request(accountId, isFeatureEnabled, deepLinkTarget)
            )

            is DeepLinkTarget.PaymentMethods -> executeMaybe(
                openPaymentMethodsUseCase,
                PaymentMethodsUseCase.Request(accountId, isFeatureEnabled, deepLinkTarget)
            )

            is DeepLinkTarget.Bonuses -> executeMaybe(
                openBonusesUseCase,
                BonusesUseCase.Request(accountId, isFeatureEnabled)
            )

            is DeepLinkTarget.AddBankCard -> executeMaybe(
                openAddBankCardUseCase,
                AddBankCardUseCase.Request(accountId, isFeatureEnabled, deepLinkTarget)
            )

            is DeepLinkTarget.RideHistory -> executeMaybe(
                openRideHistoryUseCase,
                RideHistoryUseCase.Request(accountId, isFeatureEnabled, deepLinkTarget)
            )

            is DeepLinkTarget.CarFilters -> executeMaybe(
                openCarFiltersUseCase,
                CarFiltersUseCase.Request(accountId, isFeatureEnabled, deepLinkTarget)
            )

            is DeepLinkTarget.Places -> executeMaybe(
                openPlacesUseCase,
                PlacesUseCase.Request(accountId, isFeatureEnabled, deepLinkTarget)
            )

            is DeepLinkTarget.MapDeeplink -> executeMaybe(
                openMapDeeplinkUseCase,
                MapDeeplinkUseCase.Request(accountId, isFeatureEnabled, deepLinkTarget)
            )

            is DeepLinkTarget.MenuMore -> executeMaybe(
                openMenuMoreUseCase,
                MenuMoreUseCase.Request(accountId, isFeatureEnabled, deepLinkTarget)
            )

            is DeepLinkTarget.AccountManagement -> executeMaybe(
                openAccountManagementUseCase,
                AccountManagementUseCase.Request(accountId, isFeatureEnabled, deepLinkTarget)
            )

            is DeepLinkTarget.Faq -> executeMaybe(
                openFAQUseCase,
                FaqUseCase.Request(accountId, isFeatureEnabled, deepLinkTarget)
            )

            is DeepLinkTarget.Radar -> executeMaybe(
                openRadarUseCase,
                RadarUseCase.Request(accountId, isFeatureEnabled, deepLinkTarget)
            )

            is DeepLinkTarget.Casco -> executeMaybe(
                openCascoUseCase,
                CascoUseCase.Request(accountId, isFeatureEnabled, deepLinkTarget)
            )

            is DeepLinkTarget.Chat -> executeMaybe(
                openChatUseCase,
                ChatUseCase.Request(accountId, isFeatureEnabled, deepLinkTarget)
            )

            is DeepLinkTarget.Promocode -> executeMaybe(
                openPromocodeUseCase,
                PromocodeUseCase.Request(accountId, isFeatureEnabled, deepLinkTarget)
            )

            is DeepLinkTarget.CarMap -> executeMaybe(
                openCarMapUseCase,
                CarMapUseCase.Request(accountId, isFeatureEnabled, deepLinkTarget)
            )

            is DeepLinkTarget.AnyUser -> executeMaybe(
                openAnyUserCase,
                AnyUserUseCase.Request(accountId, isFeatureEnabled, deepLinkTarget)
            )

            is DeepLinkTarget.DefaultBrowser -> executeMaybe(
                openDefaultBrowserUseCase,
                DefaultBrowserUseCase.Request(accountId, isFeatureEnabled, deepLinkTarget)
            )

            is DeepLinkTarget.UserRating -> executeMaybe(
                openUserRatingUseCase,
                UserRatingUseCase.Request(accountId, isFeatureEnabled, deepLinkTarget)
            )
        }
    }

}
