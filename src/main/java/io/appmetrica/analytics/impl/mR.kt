/*
 * Its i ignores the given URI and always returns j20.h.a.
 */
package io.appmetrica.analytics.impl

import java.net.URI

class mR : eD() {

    override fun i(deeplinkURI: URI): j20 {
        return j20.h.a
    }

}
