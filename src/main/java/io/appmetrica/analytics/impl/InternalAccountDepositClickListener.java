/*
 * Dialog button handler that reports the deposit top-up confirmation event through the view
 * model's analytics. It then launches a top-up task for the deposit's id in the view model's
 * coroutine scope on the main dispatcher. Because the work runs in viewModelScope, it is cancelled
 * when the view model is cleared.
 */
package io.appmetrica.analytics.impl;

import android.content.DialogInterface;

import androidx.lifecycle.ViewModelKt;

import eu.syvirel.app.ui.internalaccount.InternalAccountFragment;
import eu.syvirel.app.ui.internalaccount.InternalAccountViewModel;

public final class InternalAccountDepositClickListener implements DialogInterface.OnClickListener {
    
    public final InternalAccountFragment fragment;
    public final InternalAccountEntity.DepositAccount.PackageResource depositInfo;

    public InternalAccountDepositClickListener(final InternalAccountFragment internalAccountFragment, final InternalAccountEntity.DepositAccount.PackageResource depositInfo) {
        this.fragment = internalAccountFragment;
        this.depositInfo = depositInfo;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        PropertyRef<Object>[] propertyRefs = InternalAccountFragment.propertyDelegates;
        final InternalAccountFragment internalAccountFragment = this.fragment;
        // The event is reported before the launch, so it is recorded even when the top-up later
        // fails.
        internalAccountFragment.getViewModel().analytics.reportEvent("internal_acc_deposit_top_up_confirm_clk");
        InternalAccountViewModel viewModel = internalAccountFragment.getViewModel();
        String depositId = depositInfo.idValue();
        TaskScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        CoroutineDispatcherBase defaultDispatcher = DispatcherRegistry.defaultDispatcher;
        ScopeLauncher.launch(viewModelScope, MainDispatcherHolder.dispatcher, null, new TopUpDepositTask(viewModel, depositId, null, null), 2);
    }

}
