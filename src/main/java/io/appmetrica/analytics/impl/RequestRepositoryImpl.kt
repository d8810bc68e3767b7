/*
 * Runs a document request by forwarding its action name, document type and parts to the remote
 * repository.
 */
package io.appmetrica.analytics.impl

class RequestRepositoryImpl(
    private val repo: RemoteRepository,
) : DocumentRequestSpec {
    override suspend fun execute(request: DocumentRequestSpec.DocumentRequest): ChatFeedEntity = repo.performActionWithDocument(
        actionName = request.actionName,
        docType = request.docType,
        parts = request.parts,
    )
}
