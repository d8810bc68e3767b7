package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.navigation.NavArgs
import androidx.navigation.NavArgsLazy
import kotlin.reflect.KClass

/** A screen's navigation arguments, read from [argumentProducer] on first use. */
class YU0<Args : NavArgs>(navArgsClass: KClass<Args>, argumentProducer: () -> Bundle) :
    Lazy<Args> by NavArgsLazy(navArgsClass, argumentProducer)
