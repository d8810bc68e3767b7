/*
 * Builds a LocalCarDefect from a database row's id, category and comment, parsing its uuid text;
 * UUID.fromString throws on malformed text.
 */
package io.appmetrica.analytics.impl

import java.util.UUID

class DbModelMapper : DbModelConverter {

    override fun mapModel(dbModel: DbModel): LocalCarDefect {
        return LocalCarDefect(
            dbModel.id(),
            UUID.fromString(dbModel.uuid()),
            dbModel.category(),
            dbModel.comment()
        )
    }
}
