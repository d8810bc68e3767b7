/*
 * Extends iX; P0_2 returns an mS, and b may return null for a config.
 */
package io.appmetrica.analytics.impl

interface mS : iX {

    fun P0_2(): mS

    fun b(config: xL1): mS?
}
