/*
 * Resumes loadUserAccount on the held view model. invokeSuspend stores the result, sets the sign
 * bit of label while keeping its lower bits, and returns whatever loadUserAccount returns when
 * passed this continuation.
 */
package io.appmetrica.analytics.impl

import eu.syvirel.app.ui.internalaccount.InternalAccountViewModel

/**
 * Сгенерированный компилятором код для загрузки данных об аккаунте пользователя
 */
class LoadUserAccountContinuation(
    val viewModel: InternalAccountViewModel,
    completion: InterceptingContinuation?
) : InterceptingContinuation(completion) {

    var account: InternalAccountViewModel? = null

    var result: Any? = null

    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return viewModel.loadUserAccount(this)
    }
}
