/*
 * Interface for objects that expose their gw API key, typed by Zv.c options.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public interface Jq0<O extends Zv.c>
{
    @NonNull
    gw<O> getApiKey();
}
