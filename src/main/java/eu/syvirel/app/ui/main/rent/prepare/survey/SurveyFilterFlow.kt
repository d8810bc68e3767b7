/*
 * Wraps another flow so that each collector receives only the answers whose questionnaire id
 * matches the view model's questionnaire when they are emitted.
 */
package eu.syvirel.app.ui.main.rent.prepare.survey

import io.appmetrica.analytics.impl.Flow
import io.appmetrica.analytics.impl.SurveyAnswers
import io.appmetrica.analytics.impl.ValueCollector

class SurveyFilterFlow(
    private val upstream: Flow<SurveyAnswers>,
    private val viewModel: SurveyViewModel,
) : Flow<SurveyAnswers> {
    override suspend fun collect(collector: ValueCollector<SurveyAnswers>) {
        upstream.collect(SurveyFilterCollector(collector, viewModel))
    }
}
