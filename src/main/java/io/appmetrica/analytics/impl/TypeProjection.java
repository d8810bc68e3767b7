/*
 * Gives every projection subclass value equality, hashing and printing built from three accessors:
 * the star flag, the projection kind and the type.
 */
package io.appmetrica.analytics.impl;

public abstract class TypeProjection implements Projection {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Projection)) {
            return false;
        }
        Projection other = (Projection) obj;
        if (isStarProjection() != other.isStarProjection()) {
            return false;
        }
        if (getProjectionKind() != other.getProjectionKind()) {
            return false;
        }
        return getType().equals(other.getType());
    }

    @Override
    public final int hashCode() {
        int iHashCode = getProjectionKind().hashCode();
        // Types flagged by TypeUtils.noExpectedType hash to kind*31+19 without calling their own
        // hashCode. Star projections add 17 in place of the type hash.
        return TypeUtils.noExpectedType(getType())
            ? (iHashCode * 31) + 19
            : (iHashCode * 31) + (isStarProjection() ? 17 : getType().hashCode());
    }

    @Override
    public final String toString() {
        if (isStarProjection()) {
            return "*";
        }
        // Invariant projections print as the bare type, and others print the kind, a space and
        // then the type.
        if (getProjectionKind() == Variance.INVARIANT) {
            return getType().toString();
        }
        return getProjectionKind() + " " + getType();
    }
}
