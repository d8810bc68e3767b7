/*
 * Runs one of several actions on m when invoke is called, chosen by l. Case 0 returns text
 * describing a MetricsEventUuid, and case 1 calls c() on an OnBackPressedDispatcher and returns
 * Unit. Case 2 returns the certificates of a ki1 as an ArrayList of X509Certificate, and any other
 * value builds name and value pairs and returns mP0.d of them.
 */
package io.appmetrica.analytics.impl;

import androidx.activity.OnBackPressedDispatcher;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Function0 that runs one of several actions on its captured object, chosen by {@code l}. */
public final class Au0 extends YF0 implements Function0 {
    public final int l;
    /**
     * Must match the cast in the chosen branch, such as mA0 for 0 or ki1 for 2, or invoke throws
     * ClassCastException.
     */
    public final Object m;

    public Au0(final int kind, final Object captured) {
        super(0);
        this.l = kind;
        this.m = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.l) {
            case 0: {
                // For example, a value abc yields Create row in storage
                // MetricsEventUuid(value=abc).
                return "Create row in storage " + ("MetricsEventUuid(value=" + ((mA0) this.m).a + ")");
            }
            case 1: {
                ((OnBackPressedDispatcher) this.m).c();
                return Unit.INSTANCE;
            }
            case 2: {
                final Iterable<Certificate> iterable = (Iterable) ((ki1) this.m).e.a();
                final ArrayList list = new ArrayList<>(wU.o(iterable, 10));
                for (Certificate certificate : iterable) {
                    // Each element is cast, so a certificate that is not an X509Certificate throws
                    // ClassCastException.
                    list.add((X509Certificate) certificate);
                }
                return list;
            }
            default: {
                final Tm1 factory = ((jX1) this.m).b_4.a;
                final String i = LB.i(((ts1.a) null).a().a);
                final Pair[] array = { new Pair((Object)"sdkName", (Object)"ru.rustore.sdk:appupdate"), new Pair((Object)"sdkType", (Object)i), new Pair((Object)"sdkVersion", (Object)"7.0.0") };
                return mP0.d(array);
            }
        }
    }
}
