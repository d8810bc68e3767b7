/*
 * Adapts a defect DAO to the LocalCarDefectDao interface. Each write converts the domain defect,
 * or each defect in a list, to a database model first. Reads map the database models back, and a
 * null result from the DAO is passed through as null rather than an empty list.
 */
package io.appmetrica.analytics.impl

class LocalCarDefectsAfterRentRepoImpl(
    private val dao: DefectDao,
    private val mapper: DbModelMapper,
    private val converter: LocalCarDefectConverter
) : LocalCarDefectDao {

    override suspend fun getAll(): List<LocalCarDefect>? {
        return dao.getAllDefects()?.map(mapper::mapModel)
    }

    override suspend fun insert(defect: LocalCarDefect) {
        dao.insertDefect(converter.toDbModel(defect))
    }

    override suspend fun update(defect: LocalCarDefect) {
        dao.addRentDefect(converter.toDbModel(defect))
    }

    override suspend fun delete(defect: LocalCarDefect) {
        dao.deleteDefect(converter.toDbModel(defect))
    }

    override suspend fun insertAll(list: List<LocalCarDefect>) {
        dao.insertDefects(list.map(converter::toDbModel))
    }

    override suspend fun deleteAll(list: List<LocalCarDefect>) {
        dao.addLocalCarDefects(list.map(converter::toDbModel))
    }

    /**
     * The query string goes to the DAO unchanged, and the result is mapped element by element.
     */
    override suspend fun find(query: String): List<LocalCarDefect>? {
        return dao.findDefects(query)?.map(mapper::mapModel)
    }
}
