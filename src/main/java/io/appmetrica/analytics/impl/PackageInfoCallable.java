/*
 * Builds a string-keyed map that describes one package: it always holds three fixed entries, plus
 * version entries when the app info store knows the package.
 */
package io.appmetrica.analytics.impl;

import java.util.HashMap;
import java.util.concurrent.Callable;

public final class PackageInfoCallable implements Callable {
    /**
     * Both fields must be set before call, because a null service throws at the first line of
     * call.
     */
    public String packageName;
    public AppInfoService service;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        AppInfoStore store = this.service.getAppInfoStore();
        String packageName = this.packageName;
        AppInfo appInfo = store.getAppInfo(packageName);
        HashMap map = new HashMap();
        map.put("platform", "android");
        map.put("package_name", packageName);
        map.put("gmp_version", 114010L);
        if (appInfo != null) {
            String appVersion = appInfo.getAppVersion();
            // A null app version leaves its key out, but both integer versions are still added.
            if (appVersion != null) {
                map.put("app_version", appVersion);
            }
            map.put("app_version_int", appInfo.getAppVersionInt());
            map.put("dynamite_version", appInfo.getDynamiteVersion());
        }
        return map;
    }
}
