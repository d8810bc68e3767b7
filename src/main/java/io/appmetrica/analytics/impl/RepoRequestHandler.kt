/*
 * Handles a defect request by inserting the request's defect into the repository.
 */
package io.appmetrica.analytics.impl

class RepoRequestHandler(val repository: LocalCarDefectDao2) : DefectRequestContract {

	override suspend fun process(request: DefectRequestContract.Request2) {
		repository.insert(request.defect)
	}
}
