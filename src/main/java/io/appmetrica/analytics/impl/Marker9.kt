/*
 * Marker interface with no members that tags androidx.navigation argument classes.
 */
package io.appmetrica.analytics.impl

interface Marker9 : androidx.navigation.NavArgs
