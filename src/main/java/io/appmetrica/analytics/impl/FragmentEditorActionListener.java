/*
 * Routes an editor action from a text field to one of two screens, chosen by kind. Kind 0 treats
 * the fragment as AddBankCardFragment and, for action id 6 (EditorInfo.IME_ACTION_DONE), starts
 * AddCardCoroutine on its view model's scope; every other kind hands the call to
 * VerificationFragment.handleEditorAction.
 */
package io.appmetrica.analytics.impl;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import eu.syvirel.app.ui.addbankcard.AddBankCardFragment;
import eu.syvirel.app.ui.addbankcard.AddBankCardViewModel;
import eu.syvirel.app.ui.addbankcard.AddCardCoroutine;

import ru.fendatia.cbr.core.presentation.screen.verification.VerificationFragment;

public final class FragmentEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * The fragment must match the branch that kind selects, or the cast in onEditorAction throws
     * ClassCastException.
     */
    public final int kind;
    public final Fragment fragment;

    public FragmentEditorActionListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        final Fragment takeFragment = this.fragment;
        boolean handled;

        switch (kind) {
            case 0: {
                AddBankCardFragment.Companion companion = AddBankCardFragment.companion;
                if (actionId == 6) {
                    AddBankCardViewModel viewModel = ((AddBankCardFragment)takeFragment).getViewModel();
                    // Dereferences the view model so a null one fails here, before the coroutine
                    // starts.
                    viewModel.getClass();
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new AddCardCoroutine(viewModel, null), 3);
                    handled = true;
                } else {
                    // Returning false leaves other action ids to the text view's default handling.
                    handled = false;
                }

                return handled;
            }

            default: {
                return VerificationFragment.handleEditorAction((VerificationFragment)takeFragment, v, actionId, event);
            }
        }
    }
}
