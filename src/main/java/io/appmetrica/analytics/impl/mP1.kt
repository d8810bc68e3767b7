/*
 * Adds nothing to rE; it only passes null to rE's constructor.
 */
package io.appmetrica.analytics.impl

class mP1 : rE(null)
