/*
 * Holds the suspended state of a decodeDrawable call so that the call can resume later. Its fields
 * keep the call's locals across a suspension. On resumption, invokeSuspend stores the result, sets
 * the label's sign bit, and re-enters decodeDrawable with this object as the continuation.
 */
package io.appmetrica.analytics.impl

class EngineDecodeContinuation(val interceptor: EngineInterceptor, _completion: InterceptingContinuation?) :
    InterceptingContinuation(_completion)
{

    var label: Int = 0

    var engine: EngineInterceptor? = null

    var request: ImageRequest? = null

    var options: DecodeOptions? = null

    var fetchResult: FetchResult? = null

    var data: Any? = null

    var size: ImageRequestOptions? = null

    var decoder: RequestEventListener? = null

    var mode: DecodeMode? = null

    var flags: Int = 0

    var result: Any? = null

    override fun invokeSuspend(result: Any): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return interceptor.decodeDrawable(null, null, null, null, null, null, this)
    }

}
