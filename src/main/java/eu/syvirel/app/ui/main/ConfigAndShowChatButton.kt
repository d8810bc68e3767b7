/*
 * Posts chat button state derived from the current user; skips when there is none.
 */
package eu.syvirel.app.ui.main

internal fun MainViewModel.configAndShowChatButtonIfNeeded() {
    val user = userState.value ?: return
    chatButtonState.postValue(MainViewModel.ChatButtonState(user.L()))
}
