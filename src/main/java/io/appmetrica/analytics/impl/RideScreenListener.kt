/*
 * Callback contract for a ride screen, covering lifecycle events, map and marker interaction,
 * address, route and payment choices, and requests to show or hide loading, empty, error and
 * message states.
 */
package io.appmetrica.analytics.impl

internal interface RideScreenListener {
    fun dismiss()
    fun onAddressSelected(address: String?)
    fun onCancel()
    fun onConfirm()
    fun onCreateView()
    fun onDestroy()
    fun onItemSelected(position: Int, id: String)
    fun onLocateMe()
    fun onMapReady()
    fun onMarkerSelected(id: String, selected: Boolean, status: RentEntity.RentStatus?)
    fun onPause()
    fun onRefresh()
    fun onResume()
    fun onRetry(code: Int, message: String)
    fun onStart()
    fun onStop()
    fun onSpecialParkingZoneClick(address: String)
    fun openUrl(url: String)
    /**
     * The source status may be null while the target status is always non-null.
     */
    fun onRouteChanged(from: RentEntity.RentStatus?, to: RentEntity.RentStatus)
    fun onBackPressed()
    fun onClose()
    fun onPaymentSelected(orderId: String, method: PaymentMethod)
    fun showEmptyState()
    fun hideEmptyState()
    fun showRideDetails(details: RentAction)
    fun showLoading()
    fun hideProgress()
    fun showError(message: String)
    fun showToast(message: String)
    fun showMessage(message: String)
}
