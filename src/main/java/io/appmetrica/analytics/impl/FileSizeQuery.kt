/*
 * Request contract that takes a file path and produces a Long result.
 */
package io.appmetrica.analytics.impl

interface FileSizeQuery : RequestContract<FileSizeQuery.Request, Long> {
    public data class Request(val filePath: String) : FileQuery.Params
}
