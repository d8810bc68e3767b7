/*
 * Runs the view model's refill guide fetch as a resumable suspend lambda. invoke builds a fresh
 * instance through create and starts it. invokeSuspend builds a request from the view model's car
 * and rent ids, calls the use case and uses label to resume with the result.
 */
package io.appmetrica.analytics.impl

class RefillGuideFetchDataContinuation(
    val viewModel: RefillGuideViewModel,
    completion: QX<in RefillGuideFetchDataContinuation>?
) : tF1(1, completion as QX<Any?>?), Function1<Any?, Any?> {

    /**
     * 0 before the fetch starts and 1 after it; any other value is invalid.
     */
    var label: Int = 0

    override fun create(completion: QX<*>): QX<Unit> =
        RefillGuideFetchDataContinuation(viewModel, completion as QX<in RefillGuideFetchDataContinuation>) as QX<Unit>

    override fun invoke(p1: Any?): Any? = (create(p1 as QX<*>) as RefillGuideFetchDataContinuation).invokeSuspend(Unit)

    public override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = HY.COROUTINE_SUSPENDED
        return when (label) {
            0 -> {
                fr1.b(result)
                val params = viewModel.refillGuideParams
                val request = RefillGuideContract.Request(
                    carId = params.carId,
                    rentId = params.rentId
                )
                // Set before the call so that a resume after suspension enters branch 1 with the
                // fetch result.
                label = 1
                val result = viewModel.refillGuideUseCase.fetchDataWithRequest(request, this)
                if (result === coroutineSuspended) {
                    return coroutineSuspended
                }
                result
            }

            1 -> {
                fr1.b(result)
                result
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }
}
