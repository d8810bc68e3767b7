/*
 * Holds the suspended state of RadarViewModel.getUserAndShowActiveRadar between resumptions. On
 * resume, invokeSuspend saves the result, sets the sign bit of label and calls that function again
 * with itself as the continuation.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.main.radar.RadarViewModel

class GetUserAndShowActiveRadarContinuation(
    viewModel: RadarViewModel,
    completion: InterceptingContinuation
) : InterceptingContinuation(completion) {
    var result: Any? = null
    var user: Any? = null
    val viewModel: RadarViewModel = viewModel
    var label = 0

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return viewModel.getUserAndShowActiveRadar(this)
    }
}
