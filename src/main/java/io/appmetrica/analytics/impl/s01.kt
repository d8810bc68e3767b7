package io.appmetrica.analytics.impl

/** A rent's start failed: the offer could have changed (the backend refused it as offer_problem). */
typealias s01 = OfferProblemException
