package ru.fendatia.cbr.core.data.source.dynamic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import ru.fendatia.cbr.core.CbrLogger
import ru.fendatia.cbr.core.data.model.CBRSDKIdentity
import ru.fendatia.log.LogManager

class DataRepositoryImpl(
    private val dataSource: DataSource<CBRSDKIdentity>,
    private val configSource: DataSource<*>,
    private val documentStatusSource: DataSource<*>,
    private val actionSource: DataSource<*>,
    private val levelFlow: DataSource<Boolean>
) : DataRepository {

    /**
     * Returns only after all three reloads finish. A failure in one cancels the others and is
     * rethrown here.
     */
    override suspend fun getAll() {
        coroutineScope {
            launch { configSource.reload() }
            launch { dataSource.reload() }
            launch { refresh() }
        }
    }

    private suspend fun updateDocumentStatusAndApplicant(scope: CoroutineScope) {
        var exc: Throwable? = null
        var end: String? = null

        try {
            // Чтение текущего уровня для отслеживания изменений
            val initial = dataSource.getResponse(false)
            // The level is read before the updates run, so it can be compared with the level
            // afterwards.
            end = initial.getData()?.getVerificationLevel()

            val jobT = scope.launch { documentStatusSource.update() }
            val jobS = scope.launch { dataSource.update() }

            joinAll(jobT, jobS)

            // Дополнительная проверка, что уровень изменился
            val updated = dataSource.getResponse(false)
            val level = updated.getData()?.getVerificationLevel()
            // Only a non-null level that differs counts as a change. Null to a value counts; a
            // value to null does not.
            val changed = (level != end) && (level != null)
            CbrLogger.d("DataRepository", "level changed $changed")
            if (changed) {
                levelFlow.update(true)
            }
            this.refresh()
        } catch (t: Throwable) {
            exc = t
        }

        if (exc == null) {
            return
        }

        CbrLogger.d("DataRepository", "updateDocumentStatusAndApplicant: update error ${exc.message}")
        LogManager.v("DataRepository", "update exception: $exc")
    }

    private suspend fun <T> updateDataPart(source: DataSource<T>, value: T) {
        source.update(value)
        // Reloads the identity after any partial update.
        dataSource.reload()
    }

    private suspend fun updateDocumentStatusAndApplicantAction(scope: CoroutineScope) {
        joinAll(
            scope.launch { actionSource.update() },
            scope.launch { dataSource.update() }
        )
    }

    private fun refresh() {}
}
