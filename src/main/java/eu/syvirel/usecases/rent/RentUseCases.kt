package eu.syvirel.usecases.rent

import interactor.ObserveUseCase
import io.appmetrica.analytics.impl.CarRentApi
import io.appmetrica.analytics.impl.ChangeRentUseCase.ChangeRentRequest
import io.appmetrica.analytics.impl.RentChangeConfirmApi
import io.appmetrica.analytics.impl.RentChangeConfirmEntity
import io.appmetrica.analytics.impl.RentEntity.RentStatus
import io.appmetrica.analytics.impl.RentPoller
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asObservable
import kotlinx.coroutines.rx3.rxCompletable
import kotlinx.coroutines.rx3.rxSingle
import rents.RentConfirmation
import rents.RentDetails
import rents.RentDetails.RentKind
import usecase.CompletableUseCase
import usecase.QueryUseCase
import io.appmetrica.analytics.impl.ChangeRentUseCase as RentChange
import io.appmetrica.analytics.impl.GetRentUseCase as RentReader

/** Reads a rent. */
class GetRentUseCase(private val rents: RentReader) {
    data class Request(val rentId: String, val forceUpdate: Boolean)

    suspend fun execute(request: Request) = RentDetails.of(rents.execute(RentReader.Params(request.rentId, request.forceUpdate)))
}

/** A rent now, then every state it changes to. */
class ObserveRentUseCase(private val poller: RentPoller) : ObserveUseCase<ObserveRentUseCase.Request, RentDetails> {
    data class Request(val rentId: String)

    override fun invoke(params: Request) = poller.poll(RentPoller.Params(params.rentId)).map { RentDetails.of(it) }.asObservable()
}

/** Changes a rent's state, and answers the rent once the change has settled. */
class ChangeRentUseCase(private val change: RentChange) {
    data class Request(val rentId: String, val state: RentKind, val comment: String? = null)

    suspend fun execute(request: Request) =
        RentDetails.of(change.execute(ChangeRentRequest(request.rentId, RentStatus.valueOf(request.state.name), request.comment)))
}

/** Blinks the rented car's lights, from where the user stands. */
class DoBlinkUseCase(private val api: CarRentApi) : CompletableUseCase<DoBlinkUseCase.Request> {
    data class Request(val rentId: String, val latitude: Double, val longitude: Double)

    override fun invoke(params: Request) = rxCompletable { api.postCarBlink(params.rentId, params.latitude, params.longitude) }
}

/** Starts the rented car's engine from afar. */
class DoStartEngineUseCase(private val api: CarRentApi) : CompletableUseCase<DoStartEngineUseCase.Request> {
    data class Request(val rentId: String)

    override fun invoke(params: Request) = rxCompletable { api.postRentEngineStart(params.rentId, "start") }
}

/** Whether the change of a rent to a state must be confirmed first, with the dialog to show. */
class CheckForConfirmUseCase(private val api: RentChangeConfirmApi) : QueryUseCase<CheckForConfirmUseCase.Request, RentConfirmation> {
    data class Request(val rentId: String, val state: RentKind)

    override fun invoke(params: Request) = rxSingle {
        RentConfirmation(api.getRentChangeConfirm(params.rentId, params.state.name.lowercase()).confirm?.let { confirm ->
            RentChangeConfirmEntity.Confirm(confirm.title, confirm.description, confirm.icon, confirm.buttons.map {
                RentChangeConfirmEntity.Button(
                    it.action_id, it.text,
                    RentChangeConfirmEntity.Button.ClientAction.valueOf(it.client_action.uppercase()),
                    RentChangeConfirmEntity.Button.ButtonStyle.valueOf(it.style.uppercase()),
                )
            })
        })
    }
}

/** A rent's state, as the survey of its preparation hears it. */
data class RentStatus(private val rentId: String, val state: RentKind) {
    fun rentStatusId() = rentId
}
