/*
 * Routes incoming intents to registered consumers. An intent with an action first registers or
 * removes a pid in a per-action registry, and then each consumer whose matcher accepts the intent
 * receives it. Broadcast-side consumers run in dispatch and dispatchToFilters, and service-side
 * consumers run in dispatchRemoval. Two matchers depend on the registry's entry for the service
 * action, so the registry is updated before matching.
 */
package io.appmetrica.analytics.impl

import android.content.Intent
import android.content.res.Configuration
import android.text.TextUtils

class IntentRouter {
    
    private val receivers = ActionPidRegistry()
    private val broadcastFilters = mutableMapOf<IntentConsumer, IntentMatcher>()
    private val serviceFilters = mutableMapOf<IntentConsumer, IntentMatcher>()

    open fun dispatch(intent: Intent?) {
        if (intent == null) {
            return
        }
        val action = intent.action
        if (!TextUtils.isEmpty(action)) {
            // The pid is -1 when the intent carries none, so such intents are still registered
            // under that value.
            receivers.register(action!!, extractPid(intent))
        }
        broadcastFilters.keys.forEach { filter ->
            
            val filter1 = broadcastFilters[filter]
            if (filter1!!.matches(intent)) {
                filter.accept(intent)
            }
        }
    }

    /**
     * Runs the same steps as dispatch but cannot be overridden.
     */
    public fun dispatchToFilters(intent: Intent?) {
        if (intent == null) {
            return
        }

        val action = intent.action
        if (!TextUtils.isEmpty(action)) {
            receivers.register(action!!, extractPid(intent))
        }

        broadcastFilters.keys.forEach { filter ->

            val filter1 = broadcastFilters[filter]
            if (filter1!!.matches(intent)) {
                filter.accept(intent)
            }
        }
    }

    fun dispatchRemoval(intent: Intent?) {
        if (intent == null) {
            return
        }
        val action = intent.action
        if (!TextUtils.isEmpty(action)) {
            val pid = extractPid(intent)
            // Removal happens before matching, so service listeners see the registry after this
            // pid is gone.
            receivers.removePid(action!!, pid)
        }
        serviceFilters.keys.forEach { filter ->

            val filter1 = serviceFilters[filter]
            if (filter1!!.matches(intent)) {
                filter.accept(intent)
            }
        }
    }
    
    open fun onStart() {}
    open fun onStartCommand(intent: Intent, startId: Int) {}
    open fun onStartCommand(intent: Intent, flags: Int, startId: Int) {}
    open fun onConfigurationChanged(newConfig: Configuration) {}
    
    open fun onStop() {}

    
    fun addServiceListener(listener: IntentConsumer) {
        serviceFilters[listener] = IntentMatcher(::matchesServiceAction)
    }

    fun addActionListener(listener: IntentConsumer) {
        broadcastFilters[listener] = IntentMatcher { intent -> isAppMetricaAction(intent) }
    }

    fun addBroadcastListener(listener: IntentConsumer) {
        // Shares broadcastFilters with addActionListener, so for the same listener the matcher
        // from the later call wins.
        broadcastFilters[listener] = IntentMatcher { intent -> isSingleServiceBound(intent) }
    }

    private fun matchesServiceAction(intent: Intent): Boolean {
        val action = intent.action
        // Matches the service action only when the registry has no entry for it or an entry of
        // size 0.
        return "io.appmetrica.analytics.IAppMetricaService" == action &&
                receivers.actions["io.appmetrica.analytics.IAppMetricaService"]?.size?.let{it == 0} ?: true
    }

    private fun isAppMetricaAction(intent: Intent): Boolean {
        return "io.appmetrica.analytics.IAppMetricaService" == intent.action
    }

    private fun isSingleServiceBound(intent: Intent): Boolean {
        val action = intent.action
        // Matches only while the service action's entry has size exactly 1; a missing entry gives
        // false.
        return "io.appmetrica.analytics.IAppMetricaService" == action &&
                receivers.actions["io.appmetrica.analytics.IAppMetricaService"]?.size?.let{it == 1} ?: false
    }

    companion object {
        @JvmStatic
        private fun extractPid(intent: Intent): Int {
            try {
                val data = intent.data
                if (data != null && data.path == "/client") {
                    return data.getQueryParameter("pid")!!.toInt()
                }
            } catch (e: Throwable) {
            }
            return -1
        }
    }
}
