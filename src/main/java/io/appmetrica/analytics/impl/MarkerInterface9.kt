/*
 * Empty interface with no members, usable only as a type tag.
 */
package io.appmetrica.analytics.impl

interface MarkerInterface9 {
}
