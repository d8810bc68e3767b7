package io.appmetrica.analytics.impl

/** The RuStore in-app updater's parts: the install panel and the analytics tracker its events go to. */
class RuStoreUpdateDependencies(val a: InstallUpdateDialog, val b: ScreenAnalyticsTracker)
