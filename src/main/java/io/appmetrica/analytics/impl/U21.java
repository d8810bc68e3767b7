/*
 * Comparator with two modes chosen by a: 0 orders lW.a items by the natural order of their b()
 * values, and any other value orders ScanResult pairs through a static helper.
 */
package io.appmetrica.analytics.impl;

import android.net.wifi.ScanResult;

import java.util.Comparator;

public final class U21 implements Comparator {
    public final int a;

    public U21(int i) {
        this.a = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.a) {
            case 0:
                return ((lW.a) obj).b().compareTo(((lW.a) obj2).b());
            default:
                return com.my.tracker.obfuscated.v.b((ScanResult) obj, (ScanResult) obj2);
        }
    }
}
