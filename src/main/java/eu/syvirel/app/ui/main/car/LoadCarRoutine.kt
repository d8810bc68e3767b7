/*
 * Loads the car screen's data for the current user. run cancels any earlier load and combines two
 * user sources into a single stream. Each user it gets becomes an approved flag and an insurance
 * flag, and LoadCarResultHandler turns those into a car lookup, an offers load and carResult. Any
 * failure sends Closed. The collecting job is stored in loadJob so that the next run can cancel
 * it.
 */
package eu.syvirel.app.ui.main.car

import androidx.lifecycle.viewModelScope
import io.appmetrica.analytics.impl.GeozoneRequests
import io.appmetrica.analytics.impl.UserEntity
import io.appmetrica.analytics.impl.UserLoadRoutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus

class LoadCarRoutine(
    private val viewModel: CarViewModel,
    private val forceReload: Boolean,
) {

    class LoadCarErrorHandler(
        private val viewModel: CarViewModel
    ) {
        suspend fun handle() {
            viewModel.events.send(CarViewModel.RentEvent.Closed)
        }
    }

    class LoadCarResultHandler(
        private val viewModel: CarViewModel,
        private val forceReload: Boolean
    ) {
        suspend fun handle(
            isMember: Boolean,
            hasCarInsurance: Boolean
        ) {
            // A null car from carHandler ends this emission before offers are loaded or carResult
            // is set.
            val containedCar = viewModel.args.let { args ->
                viewModel.carHandler.handle(
                    GeozoneRequests.Request(
                        args.carId,
                        args.geozoneGroupId
                    )
                ) } ?: return
            // The args are applied again only on a forced reload for an approved user.
            if (forceReload && isMember) viewModel.applyArgs(containedCar, viewModel.args.autoReserve, viewModel.args.offerSource)
            viewModel.loadOffersFor(containedCar, forceReload, isMember, hasCarInsurance)
            viewModel.carResult.set(containedCar)
        }
    }

    suspend fun run() {
        // Cancelling first stops an older collection from handling results alongside the new one.
        viewModel.loadJob?.cancel()

        // Without a user id nothing is loaded, and any earlier job stays cancelled.
        val userId = viewModel.userId ?: return
        val request = UserLoadRoutine.Request(userId, 0L)

        val itemsFlow = viewModel.userLoader.load(request)
        val getItemFlow = viewModel.userRepository.load(userId)

        // Observes loader updates together with the repository's current value
        listOf(itemsFlow, flowOf(getItemFlow)).asIterable().merge().map { item ->
            (item.status == UserEntity.Status.APPROVE) to item.features.hasCarInsurance()
        }.onEach { result ->
            LoadCarResultHandler(viewModel, forceReload).handle(
                result.first,
                result.second
            )
        }.catch {
            // catch sits after onEach, so exceptions thrown by the handler also end up here and
            // stop the collection.
            LoadCarErrorHandler(viewModel).handle()
        }.launchIn(viewModel.viewModelScope + Dispatchers.IO).let {
            // The stored job is what the next run cancels.
            viewModel.loadJob = it
        }
    }
}
