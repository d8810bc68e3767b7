package io.appmetrica.analytics.impl

/** Hilt base for OfferFeedbackFragment and the in-station refill card: the same base as et0's screens. */
typealias xs0 = et0
