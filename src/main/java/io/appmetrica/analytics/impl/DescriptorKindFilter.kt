/*
 * Keeps a bit mask of accepted kinds after clearing every excluded kind's bits, and can print
 * itself by name. The companion object first assigns power-of-two constants and ready-made
 * filters. It then reads the class's public static fields by reflection to build namedFilters and
 * singleBitFlags, which toString uses, so that reflection must run after the assignments.
 */
package io.appmetrica.analytics.impl

import java.lang.reflect.Modifier
import java.util.ArrayList

class DescriptorKindFilter(kindMask: Int, val excludedKinds: List<BitMask2>) {

    val mask: Int

    fun acceptsKind(kind: Int): Boolean {
        return (kind and this.mask) != 0
    }

    /**
     * kindMask is not stored, so filters built from different kindMask values are equal when their
     * exclusions leave the same mask and their excluded lists match; hashCode uses the same two
     * parts.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != DescriptorKindFilter::class.java) return false
        
        val filter = other as DescriptorKindFilter
        if (excludedKinds != filter.excludedKinds) return false
        if (this.mask != filter.mask) return false
        
        return true
    }

    override fun hashCode(): Int {
        return (excludedKinds.hashCode() * 31) + this.mask
    }

    override fun toString(): String {
        // A mask that exactly matches a named filter shows that field's name, such as ALL_FILTER
        // for 63. Otherwise the names of the accepted single-bit constants are joined by " | " in
        // getFields order, which Java leaves unspecified.
        val matchedFilter = namedFilters.firstOrNull { it.value == this.mask }?.label
        
        val filterName = if (matchedFilter != null) {
            matchedFilter
        } else {
            val flags = singleBitFlags
            val labels = ArrayList<String?>()
            for (it in flags) {
                val label = if (acceptsKind(it.value)) it.label else null
                if (label != null) {
                    labels.add(label)
                }
            }
            labels.joinToString(separator = " | ")
        }
        
        return BuilderUtils.appendWithSuffix(CallbackHub.concatStrings("DescriptorKindFilter(", filterName, ", "), excludedKinds, ')')
    }

    constructor(kindMask: Int) : this(kindMask, EmptyLists.EMPTY)

    /**
     * Clears each excluded kind's bits: kindMask 48 with an excluded mask of 16 leaves 32.
     */
    init {
        var mask = kindMask
        for (excludedKind in excludedKinds) {
            mask = mask and excludedKind.mask.inv()
        }
        this.mask = mask
    }

    companion object {
        @JvmField
        var nextFlag: Int = 1
        @JvmField
        val ONE: Int
        @JvmField
        val TWO: Int
        @JvmField
        val FOUR: Int
        @JvmField
        val EIGHT: Int
        @JvmField
        val SIXTEEN: Int
        @JvmField
        val THIRTY_TWO: Int
        @JvmField
        val ALL_BITS: Int
        @JvmField
        val ONE_TWO_FOUR: Int
        @JvmField
        val ALL_FILTER: DescriptorKindFilter
        @JvmField
        val SIXTEEN_THIRTY_TWO_FILTER: DescriptorKindFilter
        @JvmField
        val ONE_TWO_FOUR_FILTER: DescriptorKindFilter
        @JvmField
        val SIXTEEN_FILTER: DescriptorKindFilter
        @JvmField
        val THIRTY_TWO_FILTER: DescriptorKindFilter
        @JvmField
        val namedFilters: ArrayList<NamedFlag>
        @JvmField
        val singleBitFlags: ArrayList<NamedFlag>

        class NamedFlag(val value: Int, val label: String)

        init {
            // With nextFlag starting at 1, the constants are 1, 2, 4, 8, 16 and 32, ALL_BITS is
            // 63, ONE_TWO_FOUR is 7, and nextFlag becomes 128.
            val first = nextFlag
            ONE = first
            TWO = first shl 1
            FOUR = ONE shl 2
            EIGHT = ONE shl 3
            SIXTEEN = ONE shl 4
            THIRTY_TWO = ONE shl 5
            nextFlag = ONE shl 7
            ALL_BITS = (ONE shl 6) - 1
            ONE_TWO_FOUR = ONE or TWO or FOUR

            ALL_FILTER = DescriptorKindFilter(ALL_BITS)
            SIXTEEN_THIRTY_TWO_FILTER = DescriptorKindFilter(SIXTEEN or THIRTY_TWO)
            DescriptorKindFilter(ONE)
            DescriptorKindFilter(TWO)
            DescriptorKindFilter(FOUR)
            ONE_TWO_FOUR_FILTER = DescriptorKindFilter(ONE_TWO_FOUR)
            DescriptorKindFilter(EIGHT)
            SIXTEEN_FILTER = DescriptorKindFilter(SIXTEEN)
            THIRTY_TWO_FILTER = DescriptorKindFilter(THIRTY_TWO)
            DescriptorKindFilter(TWO or SIXTEEN or THIRTY_TWO)

            // Only statics of type DescriptorKindFilter become entries. namedFilters and
            // singleBitFlags are still null at this point, so as? yields null and they are
            // dropped.
            val primitiveConstants = DescriptorKindFilter::class.java.fields
                .filter { Modifier.isStatic(it.modifiers) }
                .mapNotNull { field ->
                    val instance = field.get(null) as? DescriptorKindFilter
                    if (instance != null) NamedFlag(instance.mask, field.name) else null
                }
            
            namedFilters = ArrayList(primitiveConstants)
            
            val primitiveConstants2 = DescriptorKindFilter::class.java.fields
                .filter { Modifier.isStatic(it.modifiers) }
                .filter { field ->
                    field.type == Integer.TYPE
                }
                .mapNotNull { field ->
                    val intValue = field.get(null) as Int
                    // Keeps powers of two. For example, 8 and -8 gives 8, which is kept, while 7
                    // and -7 gives 1, which is dropped. So ALL_BITS and ONE_TWO_FOUR are left out,
                    // but nextFlag, now 128, is included; zero would also pass.
                    if (intValue == (intValue and (-intValue))) {
                        NamedFlag(intValue, field.name)
                    } else {
                        null
                    }
                }
            singleBitFlags = ArrayList<NamedFlag>(primitiveConstants2)
        }
    }
}
