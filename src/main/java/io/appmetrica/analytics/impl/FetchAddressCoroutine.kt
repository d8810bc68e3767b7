/*
 * Suspending extension returning the address value read from the drawer's loaded logger.
 */
package io.appmetrica.analytics.impl

suspend fun PhotoMetaDrawer.fetchAddress(): String =
    logger
        .load()
        .getAddressValue()
