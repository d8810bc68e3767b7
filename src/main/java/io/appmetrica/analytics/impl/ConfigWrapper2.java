/*
 * Holds no state; the constructor accepts a CrashReportConfig but stores none of it.
 */
package io.appmetrica.analytics.impl;

public final class ConfigWrapper2 {

    public ConfigWrapper2(CrashReportConfig config) {
    }

}
