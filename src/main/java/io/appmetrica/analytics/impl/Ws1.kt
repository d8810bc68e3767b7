/*
 * Handles a deeplink by reading its account_number value and passing it to j20.s.
 */
package io.appmetrica.analytics.impl

import java.net.URI

class Ws1 : eD() {

    override fun i(deeplinkURI: URI): j20 {
        val accountNumber = e(deeplinkURI, "account_number")
        return j20.s(accountNumber)
    }
}
