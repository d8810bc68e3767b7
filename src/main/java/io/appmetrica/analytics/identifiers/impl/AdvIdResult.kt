/*
 * Carries an identifier lookup status, with optional identifier info and error text.
 */
package io.appmetrica.analytics.identifiers.impl

import io.appmetrica.analytics.coreapi.internal.identifiers.IdentifierStatus

data class AdvIdResult(
    val status: IdentifierStatus,
    val advIdInfo: AdvIdInfo? = null,
    val errorExplanation: String? = null,
)
