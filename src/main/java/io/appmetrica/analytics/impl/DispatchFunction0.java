/*
 * Zero-argument function whose behaviour is chosen by kind. Kind 0 hands Unit to a UnitReceiver
 * target and returns Unit. Any other kind reads the target's context and returns the value
 * registered for that context in the shared ContextComponentRegistry.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchFunction0 extends LambdaBase implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The target must match the type the kind expects, or invoke fails with ClassCastException.
     */
    public DispatchFunction0(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Unit unit = Unit.INSTANCE;
                ((UnitReceiver) this.target).receive(unit);
                return unit;
            default:
                Context context = ((ContextHolder) this.target).context;
                return ContextComponentRegistry.shared.get(context).value;
        }
    }
}
