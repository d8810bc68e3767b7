/*
 * Holds one shared ByteString constant, decoded once from a hex literal.
 */
package io.appmetrica.analytics.impl

import okio.ByteString
import okio.ByteString.Companion.decodeHex

object ByteStrings2 {
    @JvmField
    val HEX_PREFIX: ByteString = "000000ffff".decodeHex()
}
