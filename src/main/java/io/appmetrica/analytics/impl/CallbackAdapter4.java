/*
 * Adapts one Callback type to four different static targets. The constructor stores a selector, a
 * receiver and one argument, and process passes the incoming Result, together with the stored
 * pair, to the static method that the selector picks.
 */
package io.appmetrica.analytics.impl;

import com.pushwoosh.GDPRManager;
import com.pushwoosh.function.Callback;
import com.pushwoosh.function.Result;

import java.util.List;

public final class CallbackAdapter4 implements Callback {
    /**
     * Selects the branch in process: 0, 1 and 2 each have their own target, and every other value,
     * negative ones included, goes to the last branch.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public CallbackAdapter4(int i, Object obj, Object obj2) {
        super();
        this.type = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void process(Result result) {
        switch (this.type) {
            case 0:
                GDPRManager.c((GDPRManager) this.target, (Callback) this.argument, result);
                break;
            case 1:
                com.pushwoosh.d.c.e((com.pushwoosh.d.c) this.target, (String) this.argument, result);
                break;
            case 2:
                com.pushwoosh.o.c.b((com.pushwoosh.o.c) this.target, (String) this.argument, result);
                break;
            default:
                com.pushwoosh.k0.l.a((com.pushwoosh.k0.l) this.target, (List) this.argument, result);
        }
    }
}
