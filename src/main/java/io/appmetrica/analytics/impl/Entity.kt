package io.appmetrica.analytics.impl

/** Marker of the data models that repositories hand on (CarOffer, GeozoneEntity ...). */
interface Entity
