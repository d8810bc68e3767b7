/*
 * Maps each ad type to a fixed integer code in one shared static map, from NATIVE as 1 through
 * OTHER as 6.
 */
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.AdType;

import java.util.Map;

import kotlin.Pair;

public abstract class AdTypeMapping {

    public static final Map<AdType, Integer> ADTYPE_MAP = MapFactory.mapOf(new Pair[]{new Pair(AdType.NATIVE, 1), new Pair(AdType.BANNER, 2), new Pair(AdType.REWARDED, 3), new Pair(AdType.INTERSTITIAL, 4), new Pair(AdType.MREC, 5), new Pair(AdType.OTHER, 6)});
}
