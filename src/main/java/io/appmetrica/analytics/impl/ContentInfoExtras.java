/*
 * Sets the given Bundle as the extras of a ContentInfo.Builder and returns nothing.
 */
package io.appmetrica.analytics.impl;

import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoExtras {
    public static void applyExtras(final ContentInfo.Builder builder, final Bundle bundle) {
        builder.setExtras(bundle);
    }
}
