// Library bridge (short name, real library): a kotlinx.coroutines Channel under this name.
package io.appmetrica.analytics.impl

typealias AG<E> = kotlinx.coroutines.channels.Channel<E>
