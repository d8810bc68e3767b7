/*
 * Callbacks for the map screen. They show titles, messages, location corrections, car details,
 * dialogs and errors, and open the casco, PDF and user rating screens. The interface also extends
 * InfoRequester.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.info.InfoRequester
import eu.syvirel.app.ui.main.search.LocationCorrection

interface MapScreenView : InfoRequester {
    fun showTitle(text: String)

    fun showMessage(text: String)

    fun showLocationCorrection(address: String, fullAddress: String?, correction: LocationCorrection)

    fun openCasco()

    fun openPdf(url: String)

    fun openUserRating()

    fun showCarInfo(title: String, subtitle: String, reviewT: String?, passport: Int?, engine: Int?, color: String?)

    fun onErrorOccurred(error: Throwable)

    fun showDialog(issue: CarLocationIssueOnMap?)

    fun onDocumentAccepted(action: String)

    fun hideLoading()
}
