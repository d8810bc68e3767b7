/*
 * Wraps a shared event flow of SurveyAnswers: emit pushes values into it, getFlow exposes a
 * read-only view, and firstValue waits on it.
 */
package io.appmetrica.analytics.impl

class SharedFlowHolder : SurveyAnswerSource {

    @JvmField
    val events: MutableEventFlow = SharedFlows.newFlow(6);

    override suspend fun emit(value: Any?) {
        // A value that is not SurveyAnswers, including null, fails the cast before anything is
        // emitted.
        events.emit(value as SurveyAnswers);
    }

    override fun getFlow(): EventFlow<SurveyAnswers> {
        return FlowCoroutineUtils.asReadOnlyFlow(events);
    }

    override suspend fun firstValue(): SurveyAnswers {
        return FlowCoroutineUtils.awaitFirst(events) as SurveyAnswers;
    }
}
