/*
 * A request contract that takes a target CascoEntity.a status and yields Casco.
 */
package io.appmetrica.analytics.impl

interface ModeStatusRepository : RequestContract<ModeStatusRepository.Request, Casco> {

    data class Request constructor(val targetStatus: CascoEntity.a) : RequestBase.Request {
        /**
         * true maps to TURNED_ON and false maps to TURNED_OFF.
         */
        constructor(enableCasco: Boolean) : this(if (enableCasco) CascoEntity.a.TURNED_ON else CascoEntity.a.TURNED_OFF)
    }
}
