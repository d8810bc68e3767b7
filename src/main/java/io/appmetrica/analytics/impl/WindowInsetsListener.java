/*
 * Callback that receives a view with its window insets and returns the insets to use, which by
 * annotation are never null.
 */
package io.appmetrica.analytics.impl;

import android.view.View;

import androidx.annotation.NonNull;

public interface WindowInsetsListener {
    @NonNull
    WindowInsetsWrapper onApplyWindowInsets(@NonNull View view, @NonNull WindowInsetsWrapper insets);
}
