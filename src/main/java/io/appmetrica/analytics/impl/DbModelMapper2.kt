/*
 * Maps a stored CarDefect row into a LocalCarDefect, parsing its string id into a UUID.
 */
package io.appmetrica.analytics.impl

import java.util.UUID

class DbModelMapper2 : DbModelMapper {
    /**
     * UUID.fromString throws IllegalArgumentException if the stored id is not a valid UUID string.
     */
    override fun convert(dbModel: CarDefect): LocalCarDefect =
        LocalCarDefect(
            dbModel.carId,
            UUID.fromString(dbModel.id),
            dbModel.type,
            dbModel.contentBase64,
        )
}
