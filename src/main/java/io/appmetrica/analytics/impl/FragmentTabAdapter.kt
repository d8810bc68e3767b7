/*
 * Tab adapter that passes its fragment and parent car offer set uuid unchanged to FragmentAdapter.
 */
package io.appmetrica.analytics.impl

import androidx.fragment.app.Fragment

class FragmentTabAdapter(
    fragment: Fragment,
    parentCarOfferSetUuid: String,
) : FragmentAdapter(fragment, parentCarOfferSetUuid)
