/*
 * Pairs a label with a required Date. Equality compares the labels and the dates after
 * DateUtils.normalize, and toString returns only the label.
 */
package io.appmetrica.analytics.impl;

import java.util.Date;

public final class LabeledDate {
    public final String label;
    public final Date date;

    public LabeledDate(final String label, final Date date) {
        this.label = label;
        this.date = date;
        // Only the date is checked, so a null label is accepted. The message quotes the label so
        // the failing entry can be identified.
        if (date == null) {
            throw new IllegalArgumentException("null value provided. label=[" + label + "], date=[" + date + "]");
        }
    }

    @Override
    public int hashCode() {
        throw new IllegalStateException("Not implemented");
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj instanceof LabeledDate) {
            final LabeledDate that = (LabeledDate) obj;
            // Two dates count as equal when their normalized forms compare to 0, so any difference
            // that normalize removes is ignored.
            return this.label.equals(that.label)
                    && DateUtils.normalize(this.date).compareTo(DateUtils.normalize(that.date)) == 0;
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return label;
    }
}
