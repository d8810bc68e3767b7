/*
 * Shared java.util.logging logger registered under the "okio.Okio" name.
 */
package io.appmetrica.analytics.impl

import java.util.logging.Logger

object OkioLogger {

    @JvmField
    val LOGGER: Logger = Logger.getLogger("okio.Okio")

}
