/*
 * Five states declared from ACTIVE to RESTRICTED; ordinal and compareTo follow that order.
 */
package io.appmetrica.analytics.impl;

public enum StandbyBucket {

    ACTIVE,
    WORKING_SET,
    FREQUENT,
    RARE,
    RESTRICTED

}
