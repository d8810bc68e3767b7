/*
 * Reads the SIM operator from a TelephonyManager and parses everything after its first three
 * characters as an integer. Under the MCC plus MNC format, that part is the mobile network code.
 * For example "25001" gives "01", which gives 1.
 */
package io.appmetrica.analytics.impl;

import android.telephony.TelephonyManager;
import android.text.TextUtils;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

public final class SimMncExtractor implements FunctionWithThrowable {

    @Override
    public final Object apply(Object telephonyManager) {
        String simOperator = ((TelephonyManager) telephonyManager).getSimOperator();
        String mncAsString = null;
        // An empty or null operator skips parsing and yields null. A non-empty string shorter than
        // three characters makes substring throw.
        if (!TextUtils.isEmpty(simOperator)) {
            mncAsString = simOperator.substring(3);
        }
        // Exactly three characters leave an empty remainder, which returns null. A remainder that
        // is not all digits makes parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(mncAsString)) {
            return Integer.valueOf(Integer.parseInt(mncAsString));
        }
        return null;
    }
}
