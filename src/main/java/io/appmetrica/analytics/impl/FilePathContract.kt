/*
 * A contract whose request carries only a file path and whose result type is String.
 */
package io.appmetrica.analytics.impl

interface FilePathContract : ContractHandler<FilePathContract.Request, String> {

    data class Request(val filePath: String) : FileContract.Request
}
