/*
 * Runs one command cycle of a while-subscribed sharing policy as a resumable suspend lambda.
 * invoke takes a collector of hy1 commands and the current subscriber count. invokeSuspend then
 * emits START when there are subscribers; otherwise it waits, emits STOP, waits again and emits
 * STOP_AND_RESET_REPLAY_CACHE. The fields q, r and s carry the resume point, the collector and the
 * count across suspensions.
 */
package io.appmetrica.analytics.impl

@Suppress("UNCHECKED_CAST")
@M10(c = "kotlinx.coroutines.flow.StartedWhileSubscribed\$command\$1", f = "SharingStarted.kt", l = [174, 176, 178, 179, 181], m = "invokeSuspend")
class TB1(@JvmField val t: VB1, qx: QX<in TB1>?) : tF1(3, qx as QX<Any?>?), Function3 {
    @JvmField
    var q = 0
    @JvmField
    var r: Vg0<in hy1>? = null
    @JvmField
    var s = 0

    /**
     * Builds a fresh instance for every call, so concurrent runs never share q, r or s; o1 is the
     * subscriber count.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val collector = o as Vg0<in hy1>?
        val count = (o1 as Number).toInt()
        val completion = o2 as QX<in TB1>?
        val lambda = TB1(t, completion)
        lambda.r = collector
        lambda.s = count
        return lambda.invokeSuspend(Unit)
    }

    // q is the resume point: 0 start, 1 after START, 2 after the stop delay,
    // 3 after STOP, 4 after the replay delay, 5 after STOP_AND_RESET_REPLAY_CACHE.
    override fun invokeSuspend(o: Any?): Any? {
        val suspended = HY.COROUTINE_SUSPENDED
        val owner = t
        val collector: Vg0<in hy1>?
        var stage: Int
        when (q) {
            0 -> {
                fr1.b(o)
                collector = r
                // For example, s = 2 emits START and ends, while s = 0 skips it and goes to the
                // wait in p30.b on owner.a_6.
                if (s > 0) {
                    q = 1
                    if (collector!!.emit(hy1.START, this) === suspended) {
                        return suspended
                    }
                    return Unit
                }
                // r is saved before each suspension because only the fields survive a resume.
                r = collector
                q = 2
                if (p30.b(owner.a_6, this) === suspended) {
                    return suspended
                }
                stage = 2
            }
            1 -> {
                fr1.b(o)
                return Unit
            }
            2 -> {
                collector = r
                fr1.b(o)
                stage = 2
            }
            3 -> {
                collector = r
                fr1.b(o)
                stage = 3
            }
            4 -> {
                collector = r
                fr1.b(o)
                stage = 4
            }
            5 -> {
                fr1.b(o)
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // stage lets resumes at q 2, 3 and 4 rejoin the shared tail at the right step instead of
        // repeating an earlier emission.
        if (stage == 2) {
            r = collector
            q = 3
            if (collector!!.emit(hy1.STOP, this) === suspended) {
                return suspended
            }
            stage = 3
        }
        if (stage == 3) {
            r = collector
            q = 4
            if (p30.b(Long.MAX_VALUE, this) === suspended) {
                return suspended
            }
        }
        // r is cleared before the last emission because no later state reads it.
        r = null
        q = 5
        if (collector!!.emit(hy1.STOP_AND_RESET_REPLAY_CACHE, this) === suspended) {
            return suspended
        }
        return Unit
    }
}
