package io.appmetrica.analytics.impl

import io.sellmair.disposer.internal.LifecycleDisposer

// Only the fourth and the sixth disposer are kept.
class DisposerPair(
    disposer: LifecycleDisposer,
    secondDisposer: LifecycleDisposer,
    thirdDisposer: LifecycleDisposer,
    val primaryDisposer: LifecycleDisposer,
    fifthDisposer: LifecycleDisposer,
    val secondaryDisposer: LifecycleDisposer,
)
