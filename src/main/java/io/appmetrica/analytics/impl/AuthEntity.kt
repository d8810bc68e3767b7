package io.appmetrica.analytics.impl

/** The signed-in user's tokens: Bz prints itself under this name. */
typealias AuthEntity = Bz
