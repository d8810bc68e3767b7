package io.appmetrica.analytics.impl

import com.mapbox.android.gestures.MoveGestureDetector

/** The short name under which the map screen receives the map's move gesture. */
typealias ST0 = MoveGestureDetector
