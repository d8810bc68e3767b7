package eu.syvirel.remoterepo.network.qualifier

import com.squareup.moshi.JsonQualifier

/**
 * Any JSON value kept as its JSON text in a string.
 */
@JsonQualifier
@Retention(value = AnnotationRetention.RUNTIME)
annotation class StringableData
