/*
 * Request-config loader that makes blank ah configs from component b and fills them in from a W5
 * source. The base loader fills common fields first. Then the component arguments, values from
 * component b, the startup state and its optional options are copied in, and extra params are
 * merged with the global service state.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.networktasks.internal.BaseRequestConfig;

import java.util.Map;

public final class Yg extends X5 {

    public final m5 b;
    public final Xg c;
    public final W3 d;

    public Yg(@NonNull m5 component, @NonNull Xg xg) {
        // Uses a new W3 as the extra-params merger.
        this(component, xg, new W3());
    }

    @Override
    @NonNull
    public final BaseRequestConfig createBlankConfig() {
        return new ah(this.b);
    }

    @Override
    @NonNull
    public final BaseRequestConfig load(@NonNull BaseRequestConfig.DataSource dataSource) {
        return a((W5) dataSource);
    }

    @NonNull
    public final ah a() {
        return new ah(this.b);
    }

    public Yg(m5 component, Xg xg, W3 extraParamsMerger) {
        // The base loader receives the component's context and the value from component.b().c().
        super(component.getContext(), component.b().c());
        this.b = component;
        this.c = xg;
        this.d = extraParamsMerger;
    }

    @Override
    @NonNull
    public final ah a(@NonNull W5 source) {
        // The base implementation fills the common fields first; its result must be an ah, or this
        // cast throws.
        ah config = (ah) super.a(source);
        config.m = ((Vg) source.componentArguments).a;
        config.r = this.b.t.a();
        config.w = this.b.q.a();
        // componentArguments must be a Vg; each read casts it and throws ClassCastException
        // otherwise.
        Vg arguments = (Vg) source.componentArguments;
        config.d = arguments.b;
        config.e = arguments.c;
        config.f = arguments.d;
        config.i = arguments.e;
        config.g = arguments.f;
        config.h = arguments.g;
        config.j = arguments.h;
        config.k = this.c;
        config.v = ((Vg) source.componentArguments).j;
        Fl startupState = source.a;
        C4 collectingFlags = startupState.n;
        config.n = collectingFlags.a;
        ke options = startupState.s;
        // When the startup state has no options, s and t keep whatever value the blank config gave
        // them.
        if (options != null) {
            config.s = options.a;
            config.t = options.b;
        }
        config.o = collectingFlags.b;
        config.q = startupState.e;
        config.p = startupState.k;
        W3 extraParamsMerger = this.d;
        Map<String, String> extraParams = ((Vg) source.componentArguments).i;
        T3 serviceState = ua.E.e();
        // W3.a is static, so this getClass call only makes a null merger throw
        // NullPointerException here.
        extraParamsMerger.getClass();
        config.u = W3.a(extraParams, startupState, serviceState);
        return config;
    }

    @Override
    @NonNull
    public final BaseRequestConfig load(@NonNull Object dataSource) {
        return a((W5) dataSource);
    }
}
