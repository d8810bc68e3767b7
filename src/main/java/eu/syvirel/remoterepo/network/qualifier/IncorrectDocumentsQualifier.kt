/*
 * Parameterless Moshi qualifier, kept at runtime, that selects a matching adapter.
 */
package eu.syvirel.remoterepo.network.qualifier

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Retention(value = AnnotationRetention.RUNTIME)
internal annotation class IncorrectDocumentsQualifier
