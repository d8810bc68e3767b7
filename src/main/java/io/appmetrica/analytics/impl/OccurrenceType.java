/*
 * Pairs each occurrence kind with an integer code.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.Nullable;

public enum OccurrenceType {

    UNKNOWN(0),
    FIRST_OCCURRENCE(1),
    NON_FIRST_OCCURENCE(2);
    public final int code;

    OccurrenceType(int code) {
        this.code = code;
    }

    /**
     * Searches the values by code; a null or unmatched code, e.g. 7, maps to UNKNOWN, as does 0.
     */
    public static OccurrenceType fromCode(@Nullable Integer code) {
        if (code != null) {
            for (OccurrenceType occurrenceType : OccurrenceType.values()) {
                if (occurrenceType.code == code) {
                    return occurrenceType;
                }
            }
        }

        return UNKNOWN;
    }
}
