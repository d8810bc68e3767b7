/*
 * A `Runnable` whose `kind` selects one deferred job. Kind 0 resets the address sheet position.
 * Kind 1 adjusts the date picker wheels. Kind 2 cancels availability error notifications. Kind 3
 * fails a bind that is still pending. Any other kind sends consent settings to the measurement
 * service. `target` is mutable and is cast to the type the branch expects when `run` is called.
 */
package io.appmetrica.analytics.impl

import android.os.RemoteException
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker
import eu.syvirel.app.ui.main.addresssearch.AddressFragment

class DeferredTask constructor(@JvmField val kind: Int, @JvmField var target: Any?) : Runnable {

    /**
     * Kind 4 with a null `target`, so `target` must be assigned before `run`; otherwise the cast
     * to `MeasurementServiceConnector` fails.
     */
    constructor(): this(4, null)

    /**
     * Only the fragment is kept, as the kind 0 target.
     */
    constructor(layout: ConstraintLayout, fragment: AddressFragment): this(0, fragment)

    override fun run() {
        when(kind) {
            0 -> {
                val fragment = target as AddressFragment
                fragment.sheetController?.dispatch(AddressSheetController.Action.SetPosition(0))
            }
            1 -> {
                val pickerView = target as SingleDateAndTimePicker

                // Wheels are moved only when the displayed date falls before `minDate`; otherwise
                // nothing changes.
                if (pickerView.l != null) {
                    val displayedCalendar = pickerView.date
                    val displayedDate = pickerView.a.a(displayedCalendar)
                    val minDate = pickerView.a.a(pickerView.l)
                    if (displayedDate.before(minDate)) {
                        for (wheel in pickerView.i) {
                            wheel.p(wheel.g(pickerView.l))
                        }
                    }
                }
            }
            2 -> {
                val availabilityHelper = target as ApiAvailabilityHelper

                availabilityHelper.apiAvailability.cancelAvailabilityErrorNotifications(availabilityHelper.context)
            }
            3 -> {
                val connection = target as BindingConnection

                synchronized(connection) {
                    // The lock makes the state check and `fail` one step against other code that
                    // synchronizes on the same connection. Connections that have already left
                    // state 1 are not touched.
                    if (connection.state == 1) {
                        connection.fail("Timed out while binding")
                    }
                }
            }
            else -> {
                val connector: MeasurementServiceConnector = target as MeasurementServiceConnector
                val service = connector.service

                // Without a service, the send is only logged and not retried.
                if (service == null) {
                    connector.logger().error.log("Failed to send storage consent settings to service")
                } else {
                    try {
                        service.sendConsentSettings(connector.createAppInfo(false))
                        // Runs only after a successful send. A `RemoteException` skips it and is
                        // logged instead.
                        connector.onServiceCallCompleted()
                    } catch (e: RemoteException) {
                        connector.logger().error.logWithArgument(e, "Failed to send storage consent settings to the service")
                    }
                }
            }
        }
    }
}
