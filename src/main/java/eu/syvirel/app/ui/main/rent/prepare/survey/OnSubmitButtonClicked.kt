/*
 * Records a finished survey: when invoked, it logs the submit tap and packs the ten Boolean
 * answers and the comment with the id of the view model's questionnaire at that moment. It then
 * saves them through the view model's repository and sends a Close action.
 */
package eu.syvirel.app.ui.main.rent.prepare.survey

import io.appmetrica.analytics.impl.SurveyAnswers

class OnSubmitButtonClicked(
    private val viewModel: SurveyViewModel,
    private val answer1: Boolean,
    private val answer2: Boolean,
    private val answer3: Boolean,
    private val answer4: Boolean,
    private val answer5: Boolean,
    private val answer6: Boolean,
    private val answer7: Boolean,
    private val answer8: Boolean,
    private val answer9: Boolean,
    private val answer10: Boolean,
    private val comment: String,
) {
    suspend operator fun invoke() = with(viewModel) {
        analytics.trackEvent("rent_prep_srv_submit_clk")
        val answers = SurveyAnswers(
            questionnaireId = questionnaire.id,
            answer1 = answer1,
            answer2 = answer2,
            answer3 = answer3,
            answer4 = answer4,
            answer5 = answer5,
            answer6 = answer6,
            answer7 = answer7,
            answer8 = answer8,
            answer9 = answer9,
            answer10 = answer10,
            comment = comment
        )
        // Close is sent only after save returns, and if save throws, no Close goes out.
        answersRepository.save(answers)
        actions.send(SurveyViewModel.SurveyAction.Close)
    }
}
