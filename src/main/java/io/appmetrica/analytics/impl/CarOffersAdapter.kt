/*
 * Holds the activity, container, offer list and inflater for showing car offers.
 */
package io.appmetrica.analytics.impl

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity

class CarOffersAdapter(
    val activity: FragmentActivity,
    val container: ViewGroup,
    val callbacks: OfferCallbacks
) {

    val items = ArrayList<CarOffer>()
    val inflater: LayoutInflater = LayoutInflater.from(activity)

    /**
     * Both selection callbacks are no-ops until a caller assigns them.
     */
    var onStringSelected: (String) -> Unit = {}

    var onActionSelected: (CarOffer.CarAction) -> Unit = {}

}
