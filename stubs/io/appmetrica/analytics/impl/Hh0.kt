// Library bridge: the short name under which the code calls kotlinx.coroutines' onEach:
// Hh0(flow, action) is flow.onEach(action), handing on to the real library.
package io.appmetrica.analytics.impl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

class Hh0<T>(flow: Flow<T>, action: suspend (T) -> Unit) : Flow<T> by flow.onEach(action)
