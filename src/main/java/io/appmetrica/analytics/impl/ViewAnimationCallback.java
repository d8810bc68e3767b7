/*
 * Kotlin two-argument callback whose behavior is chosen by the mode given at construction. Modes
 * 0, 1, 4 and 7 set a view's alpha. Mode 2 toggles visibility, and modes 5, 6 and 8 set a
 * BottomSheetIndicator offset. Modes 3, 9 and the default act as folds over coroutine context
 * elements, with the first argument as the accumulator.
 */
package io.appmetrica.analytics.impl;

import android.view.View;

import eu.syvirel.app.ui.base.view.common.bottomsheet.BottomSheetIndicator;
import eu.syvirel.app.ui.main.calculator.CalculatorFragment;
import eu.syvirel.app.ui.main.radar.RadarFragment;
import eu.syvirel.app.ui.main.rent.reserve.RentReserveFragment;
import eu.syvirel.app.ui.mainmenu.MainMenuFragment;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ViewAnimationCallback implements Function2 {
    public final int mode;

    public ViewAnimationCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
            case 0:
                View view = (View) first;
                float floatValue = ((Float) second).floatValue();
                AdCascoFragment.Companion companion = AdCascoFragment.Companion;
                view.setAlpha(floatValue);
                return Unit.INSTANCE;
            case 1:
                View view2 = (View) first;
                float floatValue2 = ((Float) second).floatValue();
                AdCascoFragment.Companion companion2 = AdCascoFragment.Companion;
                view2.setAlpha(floatValue2);
                return Unit.INSTANCE;
            case 2:
                View view3 = (View) first;
                float floatValue3 = ((Float) second).floatValue();
                CalculatorFragment.Companion calculatorCompanion = CalculatorFragment.Companion;
                // Example: progress 0.3 passes true and 0.25 passes false to showOrInvisible.
                ViewAnimations.showOrInvisible(view3, floatValue3 > 0.25f);
                return Unit.INSTANCE;
            case 3:
                boolean booleanValue = ((Boolean) first).booleanValue();
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                // Stays true once any folded element is a CopyableContextElement.
                return Boolean.valueOf(booleanValue || element instanceof CopyableContextElement);
            case 4:
                View view4 = (View) first;
                float floatValue4 = ((Float) second).floatValue();
                MainMenuFragment.Companion companion3 = MainMenuFragment.companion;
                view4.setAlpha(floatValue4);
                return Unit.INSTANCE;
            case 5:
                View view5 = (View) first;
                ((Float) second).floatValue();
                RadarFragment.Companion companion4 = RadarFragment.COMPANION;
                ((BottomSheetIndicator) view5).setOffset(-1.0f);
                return Unit.INSTANCE;
            case 6:
                View view6 = (View) first;
                float floatValue5 = ((Float) second).floatValue();
                RadarFragment.Companion companion5 = RadarFragment.COMPANION;
                ((BottomSheetIndicator) view6).setOffset(-floatValue5);
                return Unit.INSTANCE;
            case 7:
                View view7 = (View) first;
                float floatValue6 = ((Float) second).floatValue();
                RentFragment.Companion companion6 = RentFragment.Companion;
                view7.setAlpha(floatValue6);
                return Unit.INSTANCE;
            case 8:
                View view8 = (View) first;
                float floatValue7 = ((Float) second).floatValue();
                RentReserveFragment.Companion companion7 = RentReserveFragment.companion;
                ((BottomSheetIndicator) view8).setOffset(-floatValue7);
                return Unit.INSTANCE;
            case 9:
                int intValue = ((Integer) first).intValue();
                CoroutineContext.Element element2 = (CoroutineContext.Element) second;
                // Counts the folded elements whatever they are.
                return Integer.valueOf(intValue + 1);
            default:
                CoroutineContext.Element element3 = (CoroutineContext.Element) second;
                if (element3 instanceof CoroutineNameProvider) {
                    Integer count;
                    if (first instanceof Integer) {
                        count = (Integer) first;
                    } else {
                        count = null;
                    }
                    int countValue;
                    if (count != null) {
                        countValue = count;
                    } else {
                        countValue = 1;
                    }
                    // Only CoroutineNameProvider elements change the result. An accumulator of 0
                    // becomes the first matching element itself, and a later match sees a
                    // non-Integer accumulator, treats it as 1 and gives 2, then 3. So one match
                    // yields the element, and n ≥ 2 matches yield n.
                    if (countValue == 0) {
                        first = element3;
                    } else {
                        first = Integer.valueOf(countValue + 1);
                    }
                }
                return first;
        }
    }
}
