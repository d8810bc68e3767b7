// Stand-in for Google Play's in-app update library (not served by the registry): the holder of its
// shared component (see PlayUpdateNames.kt).
package io.appmetrica.analytics.impl;

public final class Qu2 {
    public static LM2 a_6;
}
