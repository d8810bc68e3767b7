/*
 * Two-argument callback run for each extra record; only tag 1 is handled, and it fills l, n and o
 * in that order from m.
 */
package io.appmetrica.analytics.impl

import java.io.IOException

class OV1(
    @JvmField val m: ii1,
    @JvmField val l: qj1<Long>,
    @JvmField val n: qj1<Long>,
    @JvmField val o: qj1<Long>
) : YF0(2), (Int, Long) -> Unit {

    override fun invoke(tag: Int, size: Long) {
        if (tag == 1) {
            // A second tag-1 record is rejected because l is already set, and a size other than 24
            // is rejected before anything is read.
            if (l.a != null) {
                throw IOException("bad zip: NTFS extra attribute tag 0x0001 repeated")
            }
            if (size != 24L) {
                throw IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24")
            }
            m.let { input ->
                l.a = input.j()
                n.a = input.j()
                o.a = input.j()
            }
        }
    }
}
