/*
 * A single function object whose action is chosen by kind. Kind 0 resets a state's offset and
 * length, kind 1 describes a message position, and kind 2 returns an empty list. Any kind above 3
 * reports an update error to a callback. The companion holds shared instances for kinds 0 to 2.
 */
package io.appmetrica.analytics.impl

import android.content.Context

class LambdaDispatcher2(
    arity: Int, @JvmField val kind: Int,
) : Function1<Any, Any>, LambdaBase<Any>(arity) {
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> { val state = p1 as ResetState; state.offset = 0; state.length = 0; Unit }
        // For example, code 3 with the message x gives: position 3: 'x'.
        1 -> { val message = p1 as IndexedMessage; "position ${message.code}: '" + (message.messageProvider as kotlin.jvm.functions.Function0<String>)() + "'" }
        2 -> { val context = p1 as Context; EmptyLists.EMPTY }
        3 -> { p1 as ValueHolder3<*>; Unit }
        else -> { (p1 as UpdateCallback).onError(RuStoreException("update not available")); Unit }
    }

    companion object {
        @JvmField val resetAction = LambdaDispatcher2(1, 0)

        @JvmField val describePosition = LambdaDispatcher2(1, 1)

        @JvmField val contextAction = LambdaDispatcher2(1, 2)
    }
}
