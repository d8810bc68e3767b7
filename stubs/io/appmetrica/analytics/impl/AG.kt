// Stand-in: the short name under which the code holds a kotlinx.coroutines Channel; it is that Channel.
package io.appmetrica.analytics.impl

typealias AG<E> = kotlinx.coroutines.channels.Channel<E>
