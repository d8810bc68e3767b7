/*
 * Groups callbacks for lifecycle steps and for config, item, result and selection changes, and
 * exposes the types still pending.
 */
package io.appmetrica.analytics.impl

interface ServiceCallbacks {
    fun onStart(): Unit
    fun onStop(): Unit
    fun onPause(): Unit
    fun onConfigChanged(configuration: ConfigChange)
    fun onItemsUpdated(items: Set<StateItem>)
    fun onResult(result: ResultHolder)
    fun onSelectionChanged(selectedItems: LinkedHashSet<*>)

    val pendingTypes: Set<ClassId2>

    fun onResume(): Unit
    fun onRefresh(): Unit
    fun onDestroy(): Unit
    fun onCreate(): Unit
    fun onReset(): Unit
}
