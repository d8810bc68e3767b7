/*
 * Declares a loader that takes a file path request and yields a FileUploadResponseEntity or null;
 * toString renders the request as Request(filePath=...).
 */
package io.appmetrica.analytics.impl

internal interface FileRequestSource : EntityLoader<FileRequestSource.FilePathRequest, FileUploadResponseEntity?> {

    data class FilePathRequest(val filePath: String) : ListenerHolder.Companion {

        override fun toString(): String = "Request(filePath=$filePath)"
    }
}
