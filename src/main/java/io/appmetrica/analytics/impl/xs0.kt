package io.appmetrica.analytics.impl

/** Hilt base for OfferFeedbackFragment and the in-station refill card: the same base as HiltStatusBarFragmentBase's screens. */
typealias xs0 = HiltStatusBarFragmentBase
