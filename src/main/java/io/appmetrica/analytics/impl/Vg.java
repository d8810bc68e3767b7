/*
 * Holds the arguments for a network request as non-null primitives with fixed defaults, built from
 * an F4 or from explicit values. The constructor maps each null argument to its default. b merges
 * a newer F4 over the current values, and a tests whether an F4 agrees with them. mergeFrom and
 * compareWithOtherArguments are the base-class hooks: each casts its argument to F4 and delegates
 * to b or a. All fields are final, so a merge yields a new Vg instead of changing this one.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.coreutils.internal.WrapUtils;
import io.appmetrica.analytics.networktasks.internal.BaseRequestConfig;

import java.util.Map;

public final class Vg extends BaseRequestConfig.BaseRequestArguments {
    public final String a;
    public final boolean b;
    public final boolean c;
    public final int d;
    public final int e;
    public final int f;
    public final boolean g;
    public final boolean h;
    public final Map<String, String> i;
    public final int j;

    @NonNull
    public final Vg b(@NonNull F4 counterEvent) {
        return new Vg(
                WrapUtils.getOrDefaultNullable(counterEvent.a, this.a),
                WrapUtils.getOrDefaultNullable(counterEvent.b, Boolean.valueOf(this.b)),
                WrapUtils.getOrDefaultNullable(counterEvent.d, Boolean.valueOf(this.c)),
                WrapUtils.getOrDefaultNullable(counterEvent.e, Integer.valueOf(this.d)),
                WrapUtils.getOrDefaultNullable(counterEvent.f, Integer.valueOf(this.e)),
                WrapUtils.getOrDefaultNullable(counterEvent.g, Integer.valueOf(this.f)),
                WrapUtils.getOrDefaultNullable(counterEvent.h, Boolean.valueOf(this.g)),
                WrapUtils.getOrDefaultNullable(counterEvent.i, Boolean.valueOf(this.h)),
                WrapUtils.getOrDefaultNullable(counterEvent.j, this.i),
                WrapUtils.getOrDefaultNullable(counterEvent.k, Integer.valueOf(this.j)));
    }

    /**
     * Instance with every default: a null, b false, c false, d 10, e 7, f 90, g false, h true, i
     * null, j 1000.
     */
    public static Vg a() {
        return new Vg(null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Passes the F4 fields on unchanged; the main constructor applies the defaults and the clamp.
     */
    public Vg(@NonNull F4 counterEvent) {
        this(
            counterEvent.a,
            counterEvent.b,
            counterEvent.d,
            counterEvent.e,
            counterEvent.f,
            counterEvent.g,
            counterEvent.h,
            counterEvent.i,
            counterEvent.j,
            counterEvent.k);
    }

    public Vg(String token, Boolean logEnabled, Boolean statisticsEnabled, Integer maxReportsCount, Integer dataSendingDays, Integer dataRetentionDays, Boolean crashReporting, Boolean sessionsEnabled, Map extraParams, Integer sizeLimit) {
        this.a = token;
        this.b = WrapUtils.getOrDefault(logEnabled, Boolean.FALSE).booleanValue();
        this.c = WrapUtils.getOrDefault(statisticsEnabled, Boolean.FALSE).booleanValue();
        int intValue = WrapUtils.getOrDefault(maxReportsCount, Integer.valueOf(10)).intValue();
        // d is raised to at least 10: null gives 10, 5 gives 10, and 25 stays 25.
        this.d = Math.max(10, intValue);
        this.e = WrapUtils.getOrDefault(dataSendingDays, 7).intValue();
        this.f = WrapUtils.getOrDefault(dataRetentionDays, 90).intValue();
        this.g = WrapUtils.getOrDefault(crashReporting, Boolean.FALSE).booleanValue();
        this.h = WrapUtils.getOrDefault(sessionsEnabled, Boolean.TRUE).booleanValue();
        // The map is stored as passed, with no default, so i may be null.
        this.i = extraParams;
        this.j = WrapUtils.getOrDefault(sizeLimit, 1000).intValue();
    }

    @Override // io.appmetrica.analytics.networktasks.internal.BaseRequestConfig.BaseRequestArguments
    public final boolean compareWithOtherArguments(@NonNull Object obj) {
        // The cast throws ClassCastException if obj is not an F4.
        return a((F4) obj);
    }

    @Override // io.appmetrica.analytics.networktasks.internal.BaseRequestConfig.BaseRequestArguments
    @NonNull
    public final Object mergeFrom(@NonNull Object obj) {
        return b((F4) obj);
    }

    /**
     * Returns true when every non-null F4 field equals the matching stored value. Null F4 fields
     * are skipped, so an F4 with all fields null matches any Vg. F4.e is compared with the clamped
     * d, so an F4 whose e is below 10 never matches.
     */
    public final boolean a(@NonNull F4 counterEvent) {
        Boolean bool = counterEvent.b;
        if (bool != null && this.b != bool.booleanValue()) {
            return false;
        }
        Boolean bool2 = counterEvent.d;
        if (bool2 != null && this.c != bool2.booleanValue()) {
            return false;
        }
        Integer num = counterEvent.e;
        if (num != null && this.d != num.intValue()) {
            return false;
        }
        Integer num2 = counterEvent.f;
        if (num2 != null && this.e != num2.intValue()) {
            return false;
        }
        Integer num3 = counterEvent.g;
        if (num3 != null && this.f != num3.intValue()) {
            return false;
        }
        Boolean bool3 = counterEvent.h;
        if (bool3 != null && this.g != bool3.booleanValue()) {
            return false;
        }
        Boolean bool4 = counterEvent.i;
        if (bool4 != null && this.h != bool4.booleanValue()) {
            return false;
        }
        // A non-null F4 token or map needs an equal, non-null stored value; a stored null fails
        // the match.
        String str = counterEvent.a;
        if (str != null) {
            String str2 = this.a;
            if (str2 == null || !str2.equals(str)) {
                return false;
            }
        }
        Map<String, String> map = counterEvent.j;
        if (map != null) {
            Map<String, String> map2 = this.i;
            if (map2 == null || !map2.equals(map)) {
                return false;
            }
        }
        Integer num4 = counterEvent.k;
        return num4 == null || this.j == num4.intValue();
    }
}
