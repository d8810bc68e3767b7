package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.incorrectdocuments.IncorrectDocumentsViewModel
import timber.log.Timber

/**
 * Заполняет поля документа пустыми значениями для текущего пользователя
 *
 * На время запроса (с повторами при ошибках) выставляет mutableIsReady в true, после — в false
 * Затем отправляет документы
 */
internal suspend fun IncorrectDocumentsViewModel.skipIncorrectDocuments() {
    // A missing user, document or field list ends the call here, before the ready flag is set, so
    // nothing is posted or sent.
    val currentUserId = userId ?: return
    val document = currentDocument ?: return
    val fieldsList = document.fieldListValue ?: return

    mutableIsReady.postValue(true)
    // Each field maps to an empty value under the key "fields[<apiKeyValue>]"; fields sharing an
    // api key collapse into one entry, with the last one kept.
    val correctFields = fieldsList.associateBy(
        keySelector = { "fields[${it.apiKeyValue}]" },
        valueTransform = { "" },
    )
    CoroutineRetryHelper.backoffRetry(
        retryPolicy = ExponentialBackoff(),
        onFailure = {
            Timber.d(it, "Failed to put empty docs to user, keys: ${correctFields.keys}")
        },
        block = {
            updateUserDocumentsUseCase.process(
                UserRequestSource2.Request2(id = currentUserId, content = correctFields),
            )
        },
    )

    // The flag is cleared only after backoffRetry returns.
    mutableIsReady.postValue(false)
    sendDocuments()
}
