/*
 * Exception whose message summarizes the results it holds. For each key it adds "key.b.c: result"
 * and picks a prefix saying whether none or only some of the queried APIs are available.
 */
package io.appmetrica.analytics.impl;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Set;

public final class hC extends Exception {
    public final fy a;

    public hC(@NonNull fy results) {
        this.a = results;
    }

    @Override
    @NonNull
    public final String getMessage() {
        ArrayList arrayList = new ArrayList();
        fy results = this.a;
        boolean noneAvailable = true;
        for (gw key : (Set<gw>) results.keySet()) {
            DW result = (DW) results.get(key);
            Y91.i(result);
            // The flag stays true only while every result's r() returns false. An empty key set
            // leaves it true, so the message is just the "None" prefix with no entries after it.
            noneAvailable &= !result.r();
            arrayList.add(key.b.c + ": " + String.valueOf(result));
        }
        StringBuilder sb = new StringBuilder();
        if (noneAvailable) {
            sb.append("None of the queried APIs are available. ");
        } else {
            sb.append("Some of the queried APIs are unavailable. ");
        }
        sb.append(TextUtils.join("; ", arrayList));
        return sb.toString();
    }
}
