/*
 * Looks up ExtraCroppingQuirk in the shared quirk registry once, when the object is built, and
 * keeps the result.
 */
package io.appmetrica.analytics.impl;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;

public final class ExtraCroppingQuirkHolder {
    public final ExtraCroppingQuirk quirk = QuirkRegistry.INSTANCE.get(ExtraCroppingQuirk.class);
}
