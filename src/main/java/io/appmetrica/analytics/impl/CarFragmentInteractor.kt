package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.info.Info
import eu.syvirel.app.ui.info.InfoFragment
import eu.syvirel.app.ui.main.search.LocationCorrection

/** The main screen as the car card reaches it. */
interface CarFragmentInteractor {
    fun onErrorOccurred(error: Throwable)

    fun showCarInfo(carId: String, offerSetId: String, offerSource: String?, distance: Int?, travelTime: Int?, geozoneGroupId: String?)

    fun requestInfo(info: Info, callback: (InfoFragment.Result) -> Unit)

    fun openPdf(url: String)

    fun showLocationCorrection(carId: String, carImage: String?, locationCorrectionInfo: LocationCorrection)

    fun onMapObjectSelected(objectId: String?)

    /** A rent was created from the card: the main screen shows the rent screen. */
    fun onRentStarted(rentId: String, previousRentState: RentEntity.n?)

    /** Opens the car's about page. */
    fun onCarOpened(carId: String)
}
