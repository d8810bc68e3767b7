/*
 * Enum with four constants: CURRENT, ISOLATION, GLOBAL and COMBINED.
 */
package io.appmetrica.analytics.impl;

public enum mu1 {
   CURRENT,
   ISOLATION,
   GLOBAL,
   COMBINED;
}
