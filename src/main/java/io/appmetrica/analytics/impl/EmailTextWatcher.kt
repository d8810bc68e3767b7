/*
 * Text watcher for the email edit screen. On every edit it launches EmailChangedHandler in the
 * fragment's view model scope with the new text, and it ignores the before and during-change
 * callbacks.
 */
package io.appmetrica.analytics.impl

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import eu.syvirel.app.ui.editemail.EditEmailFragment
import eu.syvirel.app.ui.editemail.EmailChangedHandler

class EmailTextWatcher(
    private val fragment: EditEmailFragment
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch(
            block = EmailChangedHandler(
                viewModel,
                s?.toString().orEmpty(),
                null
            )
        )
        // The error display is switched off straight after launch, without waiting for the handler
        // to finish.
        fragment.binding.emailInputLayout.isErrorEnabled = false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
