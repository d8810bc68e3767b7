/*
 * Holds five fixed int arrays of attribute resource identifiers, named for a date range, a
 * calendar, an input layout, a divider and a selector.
 */
package io.appmetrica.analytics.impl;

public final class StyleableAttributeIds {
    /**
     * The first identifier here also appears in selectorAttrs, so the two groups share that
     * attribute.
     */
    public static final int[] dateRangeAttrs = {
            16842960,
            2130969244,
            2130969320,
            2130969334,
            2130969625,
            2130970175,
            2130970176,
            2130970177,
            2130970178,
            2130970179,
            2130970237,
    };
    public static final int[] calendarAttrs = {
            16842755,
            16843245,
            2130968728,
            2130970047,
    };
    public static final int[] inputLayoutAttrs = {
            16844014,
            2130968578,
            2130969940,
            2130970598,
    };
    public static final int[] dividerAttrs = {
            2130970349,
    };
    public static final int[] selectorAttrs = {
            16842753,
            16842960,
            2130970244,
    };
}
