/*
 * Contract whose implementers return their destination as a ReflectedType value.
 */
package io.appmetrica.analytics.impl

public interface DeepLinkDestination : BaseMarker2 {
    public fun getDestination(): ReflectedType
}
