package eu.syvirel.app

import io.appmetrica.analytics.impl.sr0

/**
 * Application entry class; all its behaviour is inherited from sr0.
 */
class BelkaCarApplication : sr0()
