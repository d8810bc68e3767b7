/*
 * Declares one callback that receives a view and its string id.
 */
package io.appmetrica.analytics.impl;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewResolver {
    void resolve(@NonNull View view, @NonNull String viewId);
}
