/*
 * Returns the context's op package name through Context.getOpPackageName.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

import androidx.annotation.NonNull;

public final class PackageNameUtils {
    @NonNull
    public static String getOpPackageName(@NonNull Context context) {
        return context.getOpPackageName();
    }
}
