package io.appmetrica.analytics.impl

/** The screen that holds a rent's panels in its bottom sheet. */
interface RentSheetHost
