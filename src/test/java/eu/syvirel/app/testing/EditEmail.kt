package eu.syvirel.app.testing

import android.view.View
import androidx.lifecycle.ViewModelProvider
import eu.syvirel.app.ui.account.await
import eu.syvirel.app.ui.editemail.EditEmailFragment
import eu.syvirel.app.ui.editemail.EditEmailViewModel

/**
 * The e-mail screen's view once its own load of the user's e-mail has come: the screen writes what it
 * loaded into the field (empty for a user without one), so an address typed before that is wiped.
 */
fun EditEmailFragment.awaitLoaded(): View =
    await { view?.takeIf { ViewModelProvider(this)[EditEmailViewModel::class.java].emailState.value != null } }
