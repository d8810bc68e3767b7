package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.primary.NetworkError

/** The primary screen as its presenter drives it: which screen to show at start and after. */
interface PrimaryView {
    val canNavigate: Boolean

    fun showMainFragment()
    fun showPinScreen()
    fun showNetworkError(networkError: NetworkError)
    fun dismissNetworkErrorFragment()
    fun hideLoadingAndShowContent()
    fun initAnalytics(customerId: String)
    fun openOnboarding()
    fun openPhoneRegistration(phoneNumber: String)
    fun openRegistrationChat()
    fun openIncorrectDocuments()
    fun openDebts()
    fun showDeclineInfo()
    fun showLivenessRejectedInfo()
    fun showUpdateDialog(inAppUpdateType: XO1.d)
    fun showAdFragment()
    fun hideMapOverlays()
    fun animateNavigationHeader()
    fun requestLocationPermissions()
    /** The user's rent, open as the app starts, shown again on the main screen (PrimaryPresenterImpl: openActiveRent). */
    fun openActiveRent(rentId: String)
    fun onMapDestinationReceived(destination: Destination)
    fun openHdeChat()
    fun openHdeFaq()
    fun openHistory()
    fun openFreeRide()
    fun openStories()
    fun openCarAbout(carAboutId: String)
    fun openRentAct(rentId: String)
    fun openPromoCode()
}
