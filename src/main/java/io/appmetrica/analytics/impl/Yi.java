/*
 * Holds a name, a Context and a bj, and turns the given reporter type into its self-diagnostic
 * type, or null when there is none.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

import io.appmetrica.analytics.internal.CounterConfigurationReporterType;

public final class Yi {

    public final String a;
    public final Context b;
    public final CounterConfigurationReporterType c;
    public final bj d;

    public Yi(String str, Context context, CounterConfigurationReporterType counterConfigurationReporterType, bj bjVar) {
        this.a = str;
        this.b = context;
        // Maps the reporter type to its self-diagnostic counterpart
        switch (counterConfigurationReporterType) {
            case MAIN:
                this.c = CounterConfigurationReporterType.SELF_DIAGNOSTIC_MAIN;
                break;
            case MANUAL:
                this.c = CounterConfigurationReporterType.SELF_DIAGNOSTIC_MANUAL;
                break;
            // Any type other than MAIN or MANUAL leaves c null, so readers of c have to handle
            // null.
            default:
                this.c = null;
                break;
        }
        this.d = bjVar;
    }
}
