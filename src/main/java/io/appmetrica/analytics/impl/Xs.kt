package io.appmetrica.analytics.impl

import androidx.fragment.app.Fragment
import ru.belkacar.belkacar.R

/** The casco ad over the map's navigation, tagged [K0]. */
class Xs : Fragment(R.layout.fragment_ad_casco) {
    companion object {
        const val K0 = "AdCascoFragment"
    }
}
