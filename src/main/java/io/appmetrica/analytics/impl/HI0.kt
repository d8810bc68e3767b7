package io.appmetrica.analytics.impl

/**
 * DAO of the car_defects_after_rent table.
 */
interface HI0 : CarDefectTable
