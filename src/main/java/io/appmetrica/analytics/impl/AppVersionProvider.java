/*
 * Gives the app's own version name as a lazily computed value in appVersion. The constructor keeps
 * the Context and installs a loader that, on first access, asks the PackageManager for this
 * package's info and wraps its versionName in an hX1. Any exception, or a missing version name,
 * makes the value null instead.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import kotlin.jvm.functions.Function0;

public final class AppVersionProvider {

    public final Context context;

    public final kotlin.Lazy appVersion;

    public AppVersionProvider(Context context) {
        this.context = context;

        // Reads the app's version name lazily; yields null when it cannot be read
        final class VersionLoader extends YF0 implements Function0 {
            public VersionLoader() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Object result;
                try {
                    PackageManager packageManager = AppVersionProvider.this.context.getPackageManager();
                    String packageName = AppVersionProvider.this.context.getPackageName();
                    // On API level 33 and above the second argument comes from t.a(); older levels
                    // pass the int flags 0.
                    String versionName = (Build.VERSION.SDK_INT >= 33
                            ? packageManager.getPackageInfo(packageName, com.appsflyer.internal.t.a())
                            : packageManager.getPackageInfo(packageName, 0)).versionName;
                    // Throwing here sends a null version name down the same failure path as any
                    // other error.
                    if (versionName == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    result = new hX1(versionName);
                } catch (Throwable th) {
                    result = new br1.b(th);
                }

                hX1 version = null;
                hX1 appVersion = (hX1) (result instanceof br1.b ? null : result);
                String appVersionString = appVersion != null ? appVersion.a : null;
                if (appVersionString != null) {
                    version = new hX1(appVersionString);
                }
                return version;
            }
        }
        // Kotlin lazy runs the loader at most once and keeps its result, including null.
        appVersion = kotlin.LazyKt.lazy(new VersionLoader());
    }
}
