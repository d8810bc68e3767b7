/*
 * Pairs ii1 a with a mutable Long b.
 */
package io.appmetrica.analytics.impl

class Wq0(
    @JvmField val a: ii1,
) {
    // 256 KiB
    @JvmField
    var b: Long = 256L * 1024
}
