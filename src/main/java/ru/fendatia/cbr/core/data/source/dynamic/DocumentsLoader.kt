/*
 * Implements a suspend function that ignores both of its inputs and builds a new CBRSDKIdentity.
 * It takes one config snapshot from the second data source, gets the documents from the common
 * data source, and maps each content entry through ContentMapper.
 */
package ru.fendatia.cbr.core.data.source.dynamic

import kotlinx.coroutines.flow.first
import kotlinx.serialization.decodeFromString
import ru.fendatia.cbr.core.common.getJson
import ru.fendatia.cbr.core.data.model.CBRConfig
import ru.fendatia.cbr.core.data.model.CBRSDKIdentity
import ru.fendatia.cbr.core.data.model.Document
import ru.fendatia.cbr.core.data.model.DocumentType
import ru.fendatia.cbr.core.data.model.remote.ContentMapper
import ru.fendatia.cbr.core.data.model.remote.RemoteDocument
import ru.fendatia.cbr.core.data.model.remote.response.DocumentsResponse

/**
 * Loads the SDK documents, either from the common data source or, when
 * [CBRConfig] names a documents source, from that source.
 */
internal class DocumentsLoader(private val repository: DataRepositoryImpl):
        suspend (Unit, CBRSDKIdentity) -> CBRSDKIdentity {

    override suspend fun invoke(x: Unit, y: CBRSDKIdentity): CBRSDKIdentity {
        // Only the first emitted value is read. Null data throws IllegalStateException, and data
        // of another type fails the cast.
        val staticData = repository.secondDataSource.dataFlow.first()?.data as CBRConfig?
            ?: throw IllegalStateException("Config missing")

        val docs = staticData.documentsConfig
        val result = if (docs == null) {
            repository.commonDataSource().getDocuments()
        } else {
            val json =
                repository.commonDataSource().getDocumentsJson(docs.id).toString()
            parseDocuments(json)
        }

        // Null content stays null in the Document, and the other content goes through
        // ContentMapper.
        val mapped = result.documents.map { (docType, content) ->
            Document(docType, content?.let { content -> ContentMapper.map(content) })
        }.toList()

        return CBRSDKIdentity(
            result.metadata,
            mapped,
            result.extras
        )
    }


    /**
     * Each top-level JSON key becomes a DocumentType. Metadata and extras are null, so a
     * config-driven load returns an identity without them.
     */
    private fun parseDocuments(json: String): DocumentsResponse = getJson()
        .decodeFromString<Map<String, RemoteDocument>>(json)
        .mapKeys { entry -> DocumentType(entry.key) }
        .let { DocumentsResponse(null, it, null) }
}
