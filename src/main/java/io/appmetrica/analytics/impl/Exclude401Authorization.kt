package io.appmetrica.analytics.impl

/** Tag of a request whose expired-token answer (460) the token refresher leaves as it is. */
class Exclude401Authorization
