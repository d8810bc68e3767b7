package io.appmetrica.analytics.impl

/** Uploads a photo of a car's defect and answers its id on the backend. */
interface CarDefectRepository {
    suspend fun create(filePath: String): String
}

/** The after-rent photo upload: the photo goes to the defect photos as it is. */
class CarDefectRepositoryWrapper(private val repository: CarDefectRepository) : UploadVisualDefectUseCase {
    override suspend fun execute(request: UploadVisualDefectUseCase.Request): String = repository.create(request.filePath)
}
