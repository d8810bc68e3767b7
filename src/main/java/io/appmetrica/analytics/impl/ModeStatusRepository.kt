package io.appmetrica.analytics.impl

interface ModeStatusRepository : RequestContract<ModeStatusRepository.Request, Casco> {

    data class Request constructor(val targetStatus: Casco.CascoStatus) : RequestBase.Request {
        /**
         * true maps to TURNED_ON and false maps to TURNED_OFF.
         */
        constructor(enableCasco: Boolean) : this(if (enableCasco) Casco.CascoStatus.TURNED_ON else Casco.CascoStatus.TURNED_OFF)
    }
}
