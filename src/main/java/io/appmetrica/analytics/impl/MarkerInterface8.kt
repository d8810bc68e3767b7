/*
 * A marker interface that adds no members to Resettable.
 */
package io.appmetrica.analytics.impl

interface MarkerInterface8 : Resettable {
}
