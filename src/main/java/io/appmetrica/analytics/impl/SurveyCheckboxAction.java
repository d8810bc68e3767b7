/*
 * Records a survey checkbox answer as a no-argument Kotlin function selected by mode. Mode 0
 * stores the locked-doors checkbox under "locked_doors"; any other mode stores the dirty-inside
 * checkbox under "dirty_inside". The checked state is read when the function runs, not when it is
 * created.
 */
package io.appmetrica.analytics.impl;

import eu.syvirel.app.ui.main.rent.prepare.survey.SurveyFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SurveyCheckboxAction implements Function0 {
    public final int mode;
    public final SurveyFragment fragment;

    public SurveyCheckboxAction(SurveyFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SurveyFragment fragment = this.fragment;
        switch (this.mode) {
            case 0:
                DelegatedProperty<Object>[] bindingDelegates = SurveyFragment.bindingDelegates;
                fragment.getSurveyViewModel().setAnswer("locked_doors", fragment.getBinding().lockedDoorsCheckBox.isChecked());
                return Unit.INSTANCE;
            default:
                DelegatedProperty<Object>[] bindingDelegates2 = SurveyFragment.bindingDelegates;
                fragment.getSurveyViewModel().setAnswer("dirty_inside", fragment.getBinding().dirtyInsideCheckBox.isChecked());
                return Unit.INSTANCE;
        }
    }
}
