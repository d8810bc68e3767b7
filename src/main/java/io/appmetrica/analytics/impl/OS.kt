package io.appmetrica.analytics.impl

object OS {
    // Bits 8 and 0x10 of defaultsMask replace the matching argument with its default value
    @JvmStatic
    fun a(
        isErrorTypeEqualsToAnything: Boolean,
        typeCheckingProcedureCallBacks: RF0,
        allowedTypeVariable: SF0.a,
        defaultsMask: Int
    ): SK1 =
        SK1(
            isErrorTypeEqualsToAnything,
            true,
            Py1.a_6,
            if ((defaultsMask and 8) != 0) RF0.a.g else typeCheckingProcedureCallBacks,
            if ((defaultsMask and 0x10) != 0) SF0.a.g else allowedTypeVariable
        )
}
