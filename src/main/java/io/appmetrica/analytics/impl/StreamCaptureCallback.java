/*
 * Runs one of three actions for a StreamCaptureFragment, chosen by kind, as a Kotlin no-argument
 * function that returns Unit. Kind 0 toggles the camera torch and the torch button's selected
 * state. Kind 1 shows an error toast about missing storage access. Any other kind launches
 * DoneButtonHandler in the view model's scope.
 */
package io.appmetrica.analytics.impl;

import androidx.camera.lifecycle.LifecycleCamera;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import eu.syvirel.app.ui.streamcapture.DoneButtonHandler;
import eu.syvirel.app.ui.streamcapture.StreamCaptureFragment;
import eu.syvirel.app.ui.streamcapture.StreamCaptureViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StreamCaptureCallback implements Function0 {
    public final int kind;
    public final StreamCaptureFragment fragment;

    public StreamCaptureCallback(StreamCaptureFragment streamCaptureFragment, int i) {
        this.kind = i;
        this.fragment = streamCaptureFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean z = false;
        Integer num = null;
        StreamCaptureFragment streamCaptureFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // The torch state is read through the camera's field c. num stays null when there
                // is no camera, no state source, or no LiveData value yet.
                LifecycleCamera lifecycleCamera = streamCaptureFragment.lifecycleCamera;
                if (lifecycleCamera != null) {
                    CameraStateSource cameraStateSource = lifecycleCamera.c.q;
                    if (cameraStateSource != null) {
                        LiveData<Integer> torchState = cameraStateSource.getTorchState();
                        if (torchState != null) {
                            num = torchState.getValue();
                        }
                    }
                }
                // The torch is switched on only when the state reads 0. Any other value, or null,
                // switches it off.
                if (num != null && num.intValue() == 0) {
                    z = true;
                }
                LifecycleCamera lifecycleCamera2 = streamCaptureFragment.lifecycleCamera;
                if (lifecycleCamera2 != null) {
                    TorchControl torchControl = lifecycleCamera2.c.p;
                    if (torchControl != null) {
                        torchControl.enableTorch(z);
                    }
                }
                // The button's selected state follows z even when no torch control can be reached.
                streamCaptureFragment.getBinding().torchButton.setSelected(z);
                return Unit.INSTANCE;
            case 1:
                DelegatedProperty<Object>[] delegatedProperties = StreamCaptureFragment.delegatedProperties;
                ToastUtils.runOnUiThreadWithArgs(streamCaptureFragment, DialogConfig.ERROR, ru.belkacar.belkacar.R.string.rent_toast_no_access_to_storage);
                return Unit.INSTANCE;
            default:
                DelegatedProperty<Object>[] delegatedProperties2 = StreamCaptureFragment.delegatedProperties;
                StreamCaptureViewModel viewModel = streamCaptureFragment.getViewModel();
                viewModel.getClass();
                // The coroutine runs in viewModelScope, so it is bound to the view model's
                // lifetime rather than the fragment's.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DoneButtonHandler(viewModel, null), 3);
                return Unit.INSTANCE;
        }
    }
}
