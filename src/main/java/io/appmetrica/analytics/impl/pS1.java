/*
 * Holds static state and an inset helper. isSdk27OrNewer is fixed when the class initializes,
 * while method and methodChecked start as null and false. Api27Impl.computeInsets passes a rect to
 * View.computeSystemWindowInsets as system window insets, writes the returned insets back into
 * that rect, and lets the view fill outLocalInsets.
 */
package io.appmetrica.analytics.impl;

import android.graphics.Insets;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;

public final class pS1 {

    public static Method method;

    /**
     * Evaluated once at class initialization and unchanged for the rest of the process.
     */
    public static final boolean isSdk27OrNewer = Build.VERSION.SDK_INT >= 27;

    public static boolean methodChecked;

    public static final class Api27Impl {
        // Replaces rect with the system window insets the view computes for it.
        public static void computeInsets(@NonNull View view, @NonNull Rect rect, @NonNull Rect outLocalInsets) {
            Insets systemWindowInsets = view.computeSystemWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(rect)).build(), outLocalInsets).getSystemWindowInsets();
            rect.set(systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right, systemWindowInsets.bottom);
        }
    }
}
