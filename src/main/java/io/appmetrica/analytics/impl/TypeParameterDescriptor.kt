/*
 * A classifier reference that also exposes its upper bounds as ItemInfo.
 */
package io.appmetrica.analytics.impl

public interface TypeParameterDescriptor : ClassifierRef {
    public val upperBounds: Collection<ItemInfo>
}
