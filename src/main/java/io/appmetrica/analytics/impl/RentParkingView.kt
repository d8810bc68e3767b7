/*
 * Declares the screen operations that a rent parking flow drives. These cover rendering a rent or
 * its details, zones, addresses, hints, messages, errors and dialogs. They also toggle loading,
 * buttons, navigation and refill visibility, and pass on progress, cost, attempts and status
 * changes. Implementers must also satisfy Marker4, which this interface extends.
 */
package io.appmetrica.analytics.impl

interface RentParkingView: Marker4 {

    fun showRent(rent: RentEntity)

    fun showParkingRent(rent: RentEntity)

    fun showRentDetails()

    fun showHint(title: String, message: String?)

    fun showZone(zone: GeozoneEntity.Zone)

    fun clearZones()

    fun showAddress(address: String)

    fun showToast(message: String)

    fun showUnavailable()

    fun showError(message: String)

    fun showLoading()

    fun hideLoading()

    /**
     * An alternative to the paired showLoading and hideLoading calls that takes the visibility as
     * a flag.
     */
    fun setLoadingVisible(isVisible: Boolean)

    fun showFinishDialog()

    fun hidePanel()

    fun showAttempts(remainingAttempts: Int)

    fun navigateBack()

    fun setProgress(progress: Float)

    fun setButtonEnabled(isEnabled: Boolean)

    fun setNavigationEnabled(isEnabled: Boolean)

    fun setRefillVisible(isVisible: Boolean)

    fun setTotalCost(totalCost: Double)

    fun onStatusChanged(status: RentEntity.RentStatus?, statusParking: RentEntity.RentStatus)

    fun showLocationCorrection(
        address: String,
        text: String,
        buttonText: String?,
        locationCorrection: RentEntity.LocationCorrection,
        status: RentEntity.RentStatus?,
    )

    fun showMessage(title: String, message: String)

    fun onParkingTimeout()

    fun showLocationError()
}
