/*
 * Immutable key made of three parts copied from a builder, and compared and hashed by those parts.
 * equals and hashCode both use source, enabled and options, with null placeholders in matching
 * positions, so keys that are equal also give equal hashes.
 */
package io.appmetrica.analytics.impl;

import java.util.Arrays;

public final class CompoundKey
{
    public final KeySource source;
    public final Boolean enabled;
    public final KeyOptions options;

    public CompoundKey(CompoundKeyBuilder builder)
    {
        // The casts assume the builder's fields hold these types; any other type throws
        // ClassCastException during construction.
        this.source = (KeySource) builder.source;
        this.enabled = (Boolean) builder.enabled;
        this.options = (KeyOptions) builder.options;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        else if (!(obj instanceof CompoundKey))
        {
            return false;
        }
        else
        {
            CompoundKey compoundKey = (CompoundKey)obj;

            return EqualityUtils.equal(
                    this.source, compoundKey.source
            ) && EqualityUtils.equal(null, null) && EqualityUtils.equal(
                    this.enabled, compoundKey.enabled
            ) && EqualityUtils.equal(null, null) && EqualityUtils.equal(
                    this.options, compoundKey.options
            );
        }
    }

    @Override
    public final int hashCode()
    {
        // The array holds the same fields, in the same order and with the same null slots, as the
        // comparisons in equals.
        return Arrays.hashCode(
                new Object[] { this.source, null, this.enabled, null, this.options }
        );
    }
}
