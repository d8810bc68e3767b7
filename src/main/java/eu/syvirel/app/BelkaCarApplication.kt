package eu.syvirel.app

import io.appmetrica.analytics.impl.HiltApplicationBase

/**
 * Application entry class; all its behaviour is inherited from HiltApplicationBase.
 */
class BelkaCarApplication : HiltApplicationBase()
