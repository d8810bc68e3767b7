/*
 * Runnable task bound to a KL0 and a float, with a choosing the action. Kind 0 maps the value with
 * YS0.f and drives the KL0's animator to the result; any other kind passes the value to u.
 */
package io.appmetrica.analytics.impl;

public final class CL0 implements KL0.a {
    public final int a;
    public final KL0 b;
    public final float c;

    public CL0(KL0 target, float value, int i) {
        this.a = i;
        this.b = target;
        this.c = value;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                KL0 that = this.b;
                oL0 model = that.a_6;
                float f = this.c;
                if (model == null) {
                    // no model yet: queue this task to run once it is set
                    that.g.add(new CL0(that, f, 0));
                    return;
                } else {
                    // The mapping uses the model's l and m, so a queued copy computes it only once
                    // a model exists.
                    float mapped = YS0.f(model.l, model.m, f);
                    WL0 animator = that.b_4;
                    animator.p(animator.j, mapped);
                    return;
                }
            default:
                this.b.u(this.c);
                return;
        }
    }
}
