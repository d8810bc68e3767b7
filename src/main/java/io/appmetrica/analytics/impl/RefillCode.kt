/*
 * Domain model of a refill code: its data, an optional label, an optional code type and a ttl.
 */
package io.appmetrica.analytics.impl

data class RefillCode(
    val data: String,
    val codeLabel: String?,
    val type: RefillCodeType?,
    val ttl: Int
) : DomainEntity {
    /**
     * The printed name is RefillCodeEntity, not the class name.
     */
    override fun toString(): String {
        return "RefillCodeEntity(data=$data, codeLabel=$codeLabel, type=$type, ttl=$ttl)"
    }

    enum class RefillCodeType {
        CODE128, QR
    }
}
