package eu.syvirel.usecases.carreview

import eu.syvirel.remoterepo.network.models.carreview.PostCarReviewRequest
import io.appmetrica.analytics.impl.AN
import io.appmetrica.analytics.impl.CarDefectEntity
import io.appmetrica.analytics.impl.CarReviewApi
import io.appmetrica.analytics.impl.DefectRequestContract
import io.appmetrica.analytics.impl.CarDefectPhoto
import io.appmetrica.analytics.impl.LocalCarDefect
import io.appmetrica.analytics.impl.LocalCarDefectDao2
import kotlinx.coroutines.rx3.rxCompletable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.rx3.rxMaybe
import kotlinx.coroutines.rx3.rxSingle
import usecase.CompletableUseCase
import usecase.MaybeUseCase
import usecase.QueryUseCase

/** The defects the backend knows on the rent's car, each with its photo. */
class GetCarDefectsUseCase(private val api: CarReviewApi) : QueryUseCase<GetCarDefectsUseCase.Request, List<AN>> {
    data class Request(val rentId: String)

    override fun invoke(params: Request) = rxSingle {
        api.getCarActualDefect(params.rentId).list.map { defect ->
            CarDefectEntity(
                defect.detail_group.name.orEmpty(), defect.photo.url.orEmpty(),
                defect.defect_car_type_details.mapNotNull { it.car_type_detail.name }.joinToString(),
            )
        }
    }
}

/** The user's review of the car before the rent: the defect photos and the documents found missing. */
class PostCarReviewUseCase(private val api: CarReviewApi) : QueryUseCase<PostCarReviewUseCase.CarReviewRequest, Unit> {
    data class CarReviewRequest(
        val rentId: String,
        val isSTSMissing: Boolean,
        val isInsuranceMissing: Boolean,
        val isFuelCardMissing: Boolean,
        val isSpareTireMissing: Boolean,
        val isDrivingKitMissing: Boolean,
        val isEmergencyKitMissing: Boolean,
        val remoteCarDefectIds: List<String>,
        val carDefectLocalPaths: List<String>,
    )

    override fun invoke(params: CarReviewRequest) = rxSingle {
        val absences = listOf(
            "sts_absence" to params.isSTSMissing, "fill_card_absence" to params.isFuelCardMissing,
            "insurance_absence" to params.isInsuranceMissing, "spare_tire_absence" to params.isSpareTireMissing,
            "driving_kit_absence" to params.isDrivingKitMissing, "emergency_kit_absence" to params.isEmergencyKitMissing,
        ).filter { it.second }.map { PostCarReviewRequest.ReviewMessage(it.first, null) }
        val photos = params.remoteCarDefectIds.map { PostCarReviewRequest.ReviewMessage("visual", it) }
        api.postCarReview(PostCarReviewRequest(params.rentId, "before_rent", photos + absences))
    }
}

/** The defect photos of a rent taken on this device. */
interface LocalCarDefectsUseCase {
    data class Request(val rentId: String)
}

class GetLocalCarDefectsUseCase(private val defects: LocalCarDefectDao2) : MaybeUseCase<LocalCarDefectsUseCase.Request, List<LocalCarDefect>> {
    override fun invoke(params: LocalCarDefectsUseCase.Request) = rxMaybe { defects.find(params.rentId) }
}

/** Keeps a defect photo taken on this device, or its upload's id once the upload is done. */
class UpdateLocalCarDefectUseCase(private val defects: LocalCarDefectDao2) :
    CompletableUseCase<UpdateLocalCarDefectUseCase.Request>, DefectRequestContract {
    data class Request(val defect: LocalCarDefect)

    override fun invoke(params: Request) = rxCompletable { keep(params.defect) }

    override suspend fun process(request: DefectRequestContract.Request) = keep(request.localDefect)

    /** The stream camera's form: a(photo) makes the request, c(request) keeps it. */
    suspend fun c(params: Request) = keep(params.defect)

    companion object {
        fun a(photo: CarDefectPhoto) = Request(LocalCarDefect(photo.i(), photo.workId, photo.rentId))

        /** The camera keeps a photo as its upload's work may already be keeping its id: one at a time. */
        private val keeping = Mutex()
    }

    /** A photo kept again without its upload's id keeps the id already kept. */
    private suspend fun keep(defect: LocalCarDefect) = keeping.withLock {
        val kept = defects.getAll().find { it.workId == defect.workId }
        if (kept != null) defects.update(defect.copy(photoId = defect.photoId ?: kept.photoId)) else defects.insert(defect)
    }
}

interface DeleteCarDefectsUseCase {
    data class Request(val defects: List<LocalCarDefect>)
}

/** Forgets defect photos taken on this device. */
class DeleteLocalCarDefectsUseCase(private val defects: LocalCarDefectDao2) : CompletableUseCase<DeleteCarDefectsUseCase.Request> {
    override fun invoke(params: DeleteCarDefectsUseCase.Request) = rxCompletable { defects.deleteAll(params.defects) }
}
