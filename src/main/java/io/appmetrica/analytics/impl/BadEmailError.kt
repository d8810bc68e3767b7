/*
 * Throwable data class carrying one localized error text for display.
 */
package io.appmetrica.analytics.impl

data class BadEmailError (val localized_error_text: String): Throwable()
