/*
 * A RequestProcessor whose request carries a user id and a map of document fields.
 */
package io.appmetrica.analytics.impl

interface UpdateUserDocumentsUseCase :
    RequestProcessor<UpdateUserDocumentsUseCase.Request> {
    data class Request(val userId: String, val fields: Map<String, String>) : RequestContract.Request

}
