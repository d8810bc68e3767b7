package io.appmetrica.analytics.impl

class UByteTypeResolver(value: Byte) : Sy0<Byte>(value) {
    /**
     * Resolves the type of this constant in the given module, falling back to an error type.
     */
    override fun resolveType(module: sT0): LF0 {
        return cf0.a(module, MB1.a.S)?.defaultType() ?: nb0.b(mb0.NOT_FOUND_UNSIGNED_TYPE, "UByte")
    }


    /**
     * Byte is signed, so 0xFF prints as -1.toUByte().
     */
    override fun toString(): String = "${value.toInt()}.toUByte()"

}
