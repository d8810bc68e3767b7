package io.appmetrica.analytics.impl

import kotlinx.coroutines.flow.MutableSharedFlow

/** The stream of the user's location fixes that the map screen takes. */
typealias by1 = MutableSharedFlow<fK0>
