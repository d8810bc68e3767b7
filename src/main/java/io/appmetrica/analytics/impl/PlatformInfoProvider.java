/*
 * Builds, once per instance, an unmodifiable map describing the Android platform. The map holds
 * the fixed platform name, a version name made of a release code name followed by
 * Build.VERSION.RELEASE, and the integer SDK level. get always returns that same map.
 */
package io.appmetrica.analytics.impl;

import android.os.Build;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;

public final class PlatformInfoProvider implements ValueSupplier {
    public final Map<String, Object> platformInfo;

    {
        String str;
        AbstractMap map = new PlatformInfoMap();
        map.put("platform", "Android");
        StringBuilder sb = new StringBuilder();
        try {
            // Field order of VERSION_CODES is used to look up the release code name
            str = Build.VERSION_CODES.class.getFields()[Build.VERSION.SDK_INT + 1].getName();
        } catch (Exception ignored) {
            // Any failure of the reflective lookup, such as an index past the end of the fields
            // array, falls back to unknown. The version name then becomes unknown, a space and the
            // release string.
            str = "unknown";
        }
        sb.append(str);
        map.put("version_name", sb.append(" ").append(Build.VERSION.RELEASE).toString());
        map.put("version_number", Integer.valueOf(Build.VERSION.SDK_INT));
        this.platformInfo = Collections.unmodifiableMap(map);
    }

    @Override
    public final Object get() {
        return this.platformInfo;
    }
}
