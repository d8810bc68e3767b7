/*
 * Adds nothing to qE; it only passes null to qE's constructor.
 */
package io.appmetrica.analytics.impl

class mN : qE(null)
