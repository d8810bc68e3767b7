/*
 * Action bound to a RadarFragment whose behaviour is picked by mode. Mode 0 toggles the fragment's
 * bottom sheet between states 4 and 3. Any other mode derives a bottom indent from the sheet's
 * peek height, capped by the fragment's maximum, and hands it to the view model in a coroutine.
 * Both paths return Unit.
 */
package io.appmetrica.analytics.impl;

import androidx.lifecycle.ViewModelKt;

import eu.syvirel.app.ui.base.view.common.bottomsheet.CustomBottomSheetBehavior;
import eu.syvirel.app.ui.main.radar.RadarFragment;
import eu.syvirel.app.ui.main.radar.RadarViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RadarFragmentAction implements Function0 {
    public final int mode;
    public final RadarFragment fragment;

    public RadarFragmentAction(RadarFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        RadarFragment fragment = this.fragment;

        switch (mode) {
            case 0: {
                BottomSheetController controller = fragment.bottomSheetController;
                // Without a controller nothing happens. States other than 3 and 4 are also left
                // alone.
                if (controller != null) {
                    int state = controller.behavior.state;
                    if (state == 4) {
                        // The target state is the only non-null argument supplied here.
                        BottomSheetController.update(controller, null, 3, null, null, null, null, null, null, 253);
                    } else if (state == 3) {
                        BottomSheetController.update(controller, null, 4, null, null, null, null, null, null, 253);
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                RadarViewModel viewModel = fragment.getViewModel();
                BottomSheetController controller = fragment.bottomSheetController;
                int offset;
                if (controller != null) {
                    CustomBottomSheetBehavior behavior = controller.behavior;
                    if (behavior.peekHeightAuto) {
                        // An automatic peek height is reported as -1, which Math.min keeps unless
                        // the maximum is lower. For example, peek 300 with max 200 gives 200; no
                        // controller gives 0.
                        offset = -1;
                    } else {
                        offset = behavior.peekHeight;
                    }
                } else {
                    offset = 0;
                }

                int indent = Math.min(offset, fragment.getMaxBottomIndent());
                // The update runs as a coroutine in the view model's scope, tagged with the
                // fragment's TAG.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new UpdateBottomIndentContinuation2(viewModel, RadarFragment.TAG, indent, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
