/*
 * Route that always reports itself valid and returns itself from self.
 */
package io.appmetrica.analytics.impl

class ValidRoute : SimpleRoute(), DocumentModel {
    override fun isValid(): Boolean = true

    override fun self(): ValidRoute = this
}
