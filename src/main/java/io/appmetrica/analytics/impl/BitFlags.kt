/*
 * Keeps four separate Int bit sets; setFlags ORs one mask into any chosen subset of them, while
 * clearFlags strips a mask from all four.
 */
package io.appmetrica.analytics.impl

/**
 * Четыре набора битовых флагов, которые сбрасываются общей маской.
 */
class BitFlags {

    var flags0: Int = 0
    var flags1: Int = 0
    var flags2: Int = 0
    var flags3: Int = 0

    /**
     * Returns this unchanged when all four sets are zero or the mask is zero; otherwise returns a
     * new instance and leaves this one intact, e.g. flags0 = 0b0110 with mask 0b0010 gives 0b0100.
     */
    fun clearFlags(mask: Int): BitFlags {
        return if (flags0 or flags1 or flags2 or flags3 == 0 || mask == 0) {
            this
        } else BitFlags().apply {
            val notMask = mask.inv()

            flags0 = (this@BitFlags.flags0) and notMask
            flags1 = (this@BitFlags.flags1) and notMask
            flags2 = (this@BitFlags.flags2) and notMask
            flags3 = (this@BitFlags.flags3) and notMask
        }
    }

    /**
     * setFilds picks targets by bit: bit 0 is flags0, bit 1 flags1, bit 2 flags2, bit 3 flags3;
     * e.g. 0b0101 ORs posMask into flags0 and flags2.
     */
    fun setFlags(posMask: Int, setFilds: Int) {
        if ((0b0001 and setFilds) != 0) {
            flags0 = flags0 or posMask
        }
        if ((0b0010 and setFilds) != 0) {
            flags1 = flags1 or posMask
        }
        if ((0b0100 and setFilds) != 0) {
            flags2 = flags2 or posMask
        }
        if ((0b1000 and setFilds) != 0) {
            flags3 = flags3 or posMask
        }
    }
}
