/*
 * One Runnable whose run() switches on an integer type and performs one of several unrelated
 * deferred actions on target. These actions adjust map padding for the car and rent fragments,
 * sync date picker columns, call an owner's delegate, drain a messenger request queue, fetch a
 * deferred deep link up to a retry cap, clear a pending task, or clear and reconnect a service
 * client. Each branch casts target to the class it expects, so the type and target have to agree
 * or a ClassCastException is thrown.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.os.Bundle
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.view.View

import androidx.leanback.widget.VerticalGridView
import androidx.leanback.widget.picker.DatePicker

import eu.syvirel.app.ui.main.car.CarFragment
import eu.syvirel.app.ui.main.rent.driving.RentDrivingFragment

import java.util.concurrent.TimeUnit

class DispatchRunnable6 : Runnable {
    @JvmField
    val type: Int
    @JvmField
    var target: Any? = null

    /**
     * Chooses type 5, the deep-link branch, and leaves target null, so target must be assigned
     * before run is called.
     */
    constructor() {
        this.type = 5
    }

    constructor(type: Int, target: Any?) {
        this.type = type
        this.target = target
    }

    /**
     * Only action is stored as the target; the view is not kept.
     */
    constructor(view: View, action: ViewAction, type: Int) {
        this.type = type
        this.target = action
    }

    /**
     * Always chooses type 3, which calls dispatch on the owner's delegate.
     */
    constructor(owner: DispatchOwner, flag: Boolean) {
        this.type = 3
        this.target = owner
    }

    override fun run() {
        when (this.type) {
            0 -> {
                val fragment = this.target as CarFragment
                val mapController = fragment.mapController
                if (mapController != null) {
                    // The map's top padding follows the panel's current y, truncated to an int.
                    mapController.updatePadding(top = fragment.binding.panel.y.toInt())
                }
                val viewModel = fragment.viewModel
                val tag = CarFragment.TAG
                val panelY = fragment.binding.panel.y.toInt()
                // The offset is half the header height plus the panel's y; for example, a header
                // of 80 and a panel y of 500 give 540.
                viewModel.updateMapOffset(fragment.binding.panelHeader.height / 2 + panelY, tag)
            }

            1 -> {
                // Syncs each column's range and selection with the current date.
                val indices = IntArray(3)
                val picker = this.target as DatePicker
                indices[0] = picker.u
                indices[1] = picker.t
                indices[2] = picker.v
                // These flags stay true only while every column visited so far matches y (or z) in
                // A. While atMinDate holds, a column's min is taken from y; otherwise it is A's
                // actual minimum for the field. The same applies to max with z.
                var atMinDate = true
                var atMaxDate = true
                var i = 2
                while (i >= 0) {
                    val columnIndex = indices[i]
                    // Columns are visited from index 2 down to 0, and a negative index marks an
                    // absent column, which is skipped.
                    if (columnIndex >= 0) {
                        val field = DatePicker.C[i]
                        val columns = picker.c
                        val column = if (columns == null) null else columns.get(columnIndex)
                        val minChanged: Boolean
                        if (atMinDate) {
                            val value = picker.y.get(field)
                            if (value == column!!.min) {
                                minChanged = false
                            } else {
                                column.min = value
                                minChanged = true
                            }
                        } else {
                            val actualMinimum = picker.A.getActualMinimum(field)
                            if (actualMinimum == column!!.min) {
                                minChanged = false
                            } else {
                                column.min = actualMinimum
                                minChanged = true
                            }
                        }
                        val maxChanged: Boolean
                        if (atMaxDate) {
                            val value = picker.z.get(field)
                            if (value == column.max) {
                                maxChanged = false
                            } else {
                                column.max = value
                                maxChanged = true
                            }
                        } else {
                            val actualMaximum = picker.A.getActualMaximum(field)
                            if (actualMaximum == column.max) {
                                maxChanged = false
                            } else {
                                column.max = actualMaximum
                                maxChanged = true
                            }
                        }
                        val changed = minChanged or maxChanged
                        // Updates the flags after each column, so later columns are bounded by y
                        // or z only while all the earlier columns still equal them.
                        atMinDate = atMinDate and (picker.A.get(field) == picker.y.get(field))
                        atMaxDate = atMaxDate and (picker.A.get(field) == picker.z.get(field))
                        if (changed) {
                            // picker.b is called only when the min or the max actually changed.
                            picker.b(indices[i], column)
                        }
                        val position = indices[i]
                        val current = picker.A.get(field)
                        val currentColumn = picker.c.get(position)
                        if (currentColumn.current != current) {
                            currentColumn.current = current
                            val gridView = picker.b.get(position) as VerticalGridView?
                            if (gridView != null) {
                                // The selected row is the value relative to the column min; for
                                // example, a current value of 7 with a min of 1 selects row 6.
                                gridView.setSelectedPosition(current - picker.c.get(position).min)
                            }
                        }
                    }
                    i--
                }
            }

            2 -> {
                val fragment = this.target as RentDrivingFragment
                RentDrivingFragment.updateMapPadding(fragment.binding.bottomSheet, fragment)
            }

            3 -> {
                (this.target as DispatchOwner).delegate.dispatch()
            }

            4 -> while (true) {
                // Sends queued requests until the queue is empty or the connection is no longer bound.
                val connection = this.target as MessengerConnection
                val request: IpcRequest = synchronized(connection) {
                    // Only state 2 sends; any other state ends the loop without sending.
                    if (connection.state != 2) {
                        return
                    }
                    if (connection.pendingRequests.isEmpty()) {
                        // An empty queue calls onQueueEmpty and ends the run.
                        connection.onQueueEmpty()
                        return
                    }
                    val next = connection.pendingRequests.poll() as IpcRequest
                    // The poll, the registration under the request id and the scheduling all
                    // happen under the connection lock. A type-5 DispatchTask for this request is
                    // scheduled 30 seconds later.
                    connection.activeRequests.put(next.id, next)
                    connection.client.executor.schedule(DispatchTask(5, connection, next), 30L, TimeUnit.SECONDS)
                    next
                }
                // Level 3 is Log.DEBUG, so the request is logged only when debug logging is
                // enabled for this tag.
                if (Log.isLoggable("MessengerIpcClient", 3)) {
                    Log.d("MessengerIpcClient", "Sending " + request)
                }
                val client = connection.client
                val replyMessenger: Messenger = connection.replyMessenger
                val what = request.what
                val context: Context = client.context
                // The message carries the request id in arg1, the reply messenger, and a bundle
                // holding the one-way flag, this app's package name and the request data.
                val message = Message.obtain()
                message.what = what
                message.arg1 = request.id
                message.replyTo = replyMessenger
                val bundle = Bundle()
                bundle.putBoolean("oneWay", request.isOneWay())
                bundle.putString("pkg", context.packageName)
                bundle.putBundle("data", request.data)
                message.data = bundle
                try {
                    // The primary messenger is used when it is present, and continue moves on to
                    // the next request. The compat messenger is the fallback, and if both are null
                    // an IllegalStateException escapes run, because only RemoteException is
                    // caught.
                    val messengers = connection.messengers
                    val messenger = messengers.messenger
                    if (messenger != null) {
                        messenger.send(message)
                        continue
                    }
                    val compatMessenger = messengers.compatMessenger
                    if (compatMessenger == null) {
                        throw IllegalStateException("Both messengers are null")
                    }
                    compatMessenger.messenger!!.send(message)
                } catch (e: RemoteException) {
                    // After a failed send, the loop runs again and re-checks the state before
                    // sending anything else.
                    connection.fail(e.message)
                }
            }

            5 -> {
                val fetcher = this.target as DeepLinkFetcher
                fetcher.checkOnWorkerThread()
                // Once the deep link is marked retrieved, later runs only log and return.
                if (fetcher.preferences().deepLinkRetrieved.get()) {
                    fetcher.logger().debug.log("Deferred Deep Link already retrieved. Not fetching again.")
                } else {
                    val attempts = fetcher.preferences().deepLinkAttempts.get()
                    // The counter is incremented before the check, using the value read earlier.
                    // Attempts 0 through 4 schedule a fetch, and the run that reads 5 marks the
                    // link retrieved for good.
                    fetcher.preferences().deepLinkAttempts.set(1L + attempts)
                    if (attempts >= 5L) {
                        fetcher.logger().error.log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.")
                        fetcher.preferences().deepLinkRetrieved.set(true)
                    } else {
                        // The task is created once, reused on later runs, and scheduled with no
                        // delay.
                        if (fetcher.deepLinkTask == null) {
                            fetcher.deepLinkTask = DeepLinkTask(fetcher, fetcher.host as ServiceHost)
                        }
                        fetcher.deepLinkTask!!.schedule(0L)
                    }
                }
            }

            6 -> {
                (this.target as PendingTaskHolder).pendingTask = null
            }

            else -> {
                // Every type not listed above, including types beyond 6, treats target as a
                // ServiceConnectionCallback, clears its client's service and then reconnects.
                val client = (this.target as ServiceConnectionCallback).client
                client.service = null
                client.reconnect()
            }
        }
    }
}
