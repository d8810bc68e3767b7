package eu.syvirel.app.ui.main.rent.prepare.survey

import io.appmetrica.analytics.impl.SurveyAnswers
import io.appmetrica.analytics.impl.ValueCollector

// Passes on only the answers that belong to the view model's current questionnaire.
class SurveyFilterCollector(
    private val downstream: ValueCollector<SurveyAnswers>,
    private val viewModel: SurveyViewModel,
) : ValueCollector<SurveyAnswers> {
    override suspend fun emit(value: SurveyAnswers) {
        // The questionnaire id is read on every emit, so answers are matched against whichever
        // questionnaire is current when each arrives.
        if (value.questionnaireId == viewModel.questionnaire.id) {
            downstream.emit(value)
        }
    }
}
