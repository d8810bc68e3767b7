package eu.syvirel.app

import io.appmetrica.analytics.impl.BelkaCarApplicationBase

/**
 * Application entry class; all its behaviour is inherited from BelkaCarApplicationBase.
 */
class BelkaCarApplication : BelkaCarApplicationBase()
