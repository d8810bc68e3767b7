/*
 * Holds a logging tag for data, built by AbstractLogger.createTag.
 */
package io.appmetrica.analytics.impl

internal object DataKeys {

    internal val DATA_KEY: String = AbstractLogger.createTag("Data")
}
