/*
 * A request contract whose input carries a file path, a user id and a target rent status, and
 * whose result is a String.
 */
package io.appmetrica.analytics.impl

interface FileStatusRepository : RequestContract<FileStatusRepository.Request, String> {
    /**
     *  Request object
     */
    data class Request(
        val filePath: String,
        val userId: String,
        val targetStatus: RentEntity.RentStatus
    ) : RequestContract.Request
}
