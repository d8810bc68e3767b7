package eu.syvirel.app.ui.main.rent.prepare.survey

import analytics.AnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import eu.syvirel.app.customanalytics.CustomAnalyticsTracker
import eu.syvirel.usecases.rent.RentStatus
import events.SurveyAnswerEvent
import ids.RentId
import io.appmetrica.analytics.impl.RentPrepareSurveyAnswers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.receiveAsFlow
import providers.PrepareSurveyProvider
import viewmodel.BaseViewModel

internal class SurveyViewModel(
    savedStateHandle: SavedStateHandle,
    private val analyticsTracker: AnalyticsTracker,
    private val prepareSurveyProvider: PrepareSurveyProvider,
    private val customAnalyticsTracker: CustomAnalyticsTracker,
) : BaseViewModel() {
    /**
     * [RentId] для которого осуществляется взаимодействие на этом экране.
     * Не может быть изменен и имеет строгую привязку к состоянию [SavedStateHandle].
     */
    val rentId = run {
        // A missing key and a null value both throw, each with its own message, so rentId is never
        // null after construction.
        if (!savedStateHandle.contains("rent_id")) {
            throw IllegalArgumentException("Required argument \"rent_id\" is missing and does not have an android:defaultValue")
        }
        savedStateHandle
            .get<String>("rent_id")
            ?.let(::RentId)
            ?: throw IllegalArgumentException("Argument \"rent_id\" is marked as non-null but was passed a null value")
    }

    /**
     * Источник статуса аренды.
     * Выбираются только те статусы аренды, у которых [RentStatus.rentStatusId] соответствует
     * [RentId.id].
     */
    val rentStatusFlow: Flow<RentStatus> = prepareSurveyProvider
        .rentStatuses()
        .filter { rentStatus -> rentStatus.rentStatusId() == rentId.id }

    /**
     * With a buffered channel, actions sent while no one collects are kept until a collector
     * appears. Sending suspends only once the buffer is full.
     */
    val events = Channel<Action>(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each action to a single collector, so two collectors split the actions
     * rather than both seeing them.
     */
    val eventFlow = events.receiveAsFlow()

    init {
        analyticsTracker.track("rent_prep_srv_opn")
    }

    /**
     * Analytics
     */
    fun sendAnswer(question: String, answer: Boolean) = with(analyticsTracker) {
        // The question goes into surveyName and the boolean answer into started.
        trackAnswer(
            SurveyAnswerEvent(
                surveyName = question,
                started = answer
            )
        )
    }

    /** The submitted survey: its answers and comment are sent for the rent, then the screen closes. */
    fun submit(answers: RentPrepareSurveyAnswers) {
        analyticsTracker.track("rent_prep_srv_submit_clk")
        customAnalyticsTracker.sendRentPrepareSurvey(answers)
        events.trySend(Action.Close)
    }

    override fun onCleared() {
        super.onCleared()
        // Paired with the open event in init, so each instance records one open and one close.
        analyticsTracker.track("rent_prep_srv_cld")
    }

    /**
     * Возможное действие на экране, которое инициируется моделью представления.
     */
    enum class Action {
        Close,
    }
}
