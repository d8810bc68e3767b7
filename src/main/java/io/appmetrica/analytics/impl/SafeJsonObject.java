/*
 * JSONObject subclass adding lookups that catch every error. getLongOrNull yields null when the
 * key is missing or not readable as a long, and getStringOrEmpty yields an empty string when the
 * key is absent or reading it fails.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class SafeJsonObject extends JSONObject {

    public SafeJsonObject() {}

    public SafeJsonObject(String json) throws JSONException {
        super(json);
    }

    @Nullable
    public Long getLongOrNull(String key) {
        try {
            return getLong(key);
        } catch (Throwable e) {
            return null;
        }
    }


    @NonNull
    public String getStringOrEmpty(String key) {
        try {
            if (has(key)) {
                return getString(key);
            }
        } catch (Throwable ignored) {}
        return "";
    }
}
