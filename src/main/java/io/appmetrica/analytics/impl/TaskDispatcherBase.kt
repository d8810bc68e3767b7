/*
 * Dispatcher base whose handle is always null and whose onDispatch does nothing unless overridden.
 * Its final createResult packs the dispatcher, the chunks and the disposer list together with an
 * empty list.
 */
package io.appmetrica.analytics.impl

public abstract class TaskDispatcherBase(
    subscriptions: ClassMembersCollector,
    scope: CoroutineScopeHolder,
) : TaskDispatcher(subscriptions, scope) {

    final override fun createHandle(): ReceiverParameter? = null

    override fun onDispatch(disposer: Name, result: ArrayList<*>) {}

    final override fun createResult(
        identifier: SettingsSource,
        disposer: ArrayList<*>,
        taskDispatcher: KotlinTypeMarker,
        chunks: List<*>,
    ): TaskDispatcher.Result = TaskDispatcher.Result(
        taskDispatcher,
        chunks,
        disposer,
        EmptyLists.EMPTY
    )
}
