package io.appmetrica.analytics.impl

import okio.ByteString

object ByteStrings2 {
    /**
     * Exposed as a static field so Java callers read it directly.
     */
    @JvmField
    val HEX_PREFIX: ByteString = ByteString.a.b("000000ffff")
}
