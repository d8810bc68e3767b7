/*
 * A one-argument function whose behaviour type chooses; obj is the argument, and receiver and
 * callback are cast to what that branch needs. The branches render chat screen state, show the
 * keyboard for an edit field, fit the map camera to a set of locations, store a user record, and
 * forward a zone selection. Only the storing branch returns something other than Unit: the record
 * wrapped by ValueWrapper. A receiver, callback or obj of the wrong type for the chosen branch
 * fails with ClassCastException.
 */
package io.appmetrica.analytics.impl

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import com.mapbox.maps.MapView
import eu.syvirel.app.ui.hde.HDEChatFragment
import eu.syvirel.app.ui.hde.HDEChatViewModel
import eu.syvirel.app.ui.main.map.MapFragment

class ViewActionLambda(val type: Int, val receiver: Any, val callback: Any) :
    (Any?) -> Any? {
        override fun invoke(obj: Any?): Any? {
            when (type) {
                0 -> {
                    val state = obj as HDEChatViewModel.State
                    val fragment = receiver as HDEChatFragment
                    // Each state shows exactly one of the loading, error and content views;
                    // Content also binds its content into the chat view through callback.
                    if (state is HDEChatViewModel.State.Content) {
                        ViewUtils.hide(fragment.getBinding().loadingView)
                        ViewUtils.hide(fragment.getBinding().errorView)
                        ViewUtils.show(fragment.getBinding().contentView)
                        ContentBinder.bind(fragment.getBinding().chatView, state.content, callback as ContentCallback)
                    } else if (state == HDEChatViewModel.State.Loading) {
                        ViewUtils.show(fragment.getBinding().loadingView)
                        ViewUtils.hide(fragment.getBinding().errorView)
                        ViewUtils.hide(fragment.getBinding().contentView)
                    } else if (state == HDEChatViewModel.State.Error) {
                        ViewUtils.hide(fragment.getBinding().loadingView)
                        ViewUtils.show(fragment.getBinding().errorView)
                        ViewUtils.hide(fragment.getBinding().contentView)
                    } else {
                        // Any state other than these three throws NoWhenBranchMatchedException.
                        throw NoWhenBranchMatchedException()
                    }
                    return Unit
                }
                1 -> {
                    obj as EditText
                    val view = receiver as AppCompatEditText
                    // The field is focused first so the input method has a view to show the
                    // keyboard for; callback then receives the field.
                    view.requestFocus()
                    val systemService = view.context
                        .getSystemService(InputMethodManager::class.java)
                    systemService!!.showSoftInput(view, 1)
                    (callback as (View) -> Unit).invoke(view)
                    return Unit
                }
                2 -> {
                    val mapView = obj as MapView
                    val fragment = receiver as MapFragment
                    val vm = fragment.radarComponent
                    // With no radarComponent the camera stays where it is; otherwise the locations
                    // in callback become points and the camera is fitted to their shape.
                    if (vm != null) {
                        vm.fitCamera(GeoShapes.fromPoints((callback as Iterable<LocationItem>).map { toGeoPoint(it.point) }), false, false, false, null)
                    }
                    return Unit
                }
                3 -> {
                    val record = obj as UserRecord
                    val database = (receiver as UserStorage).userDao
                    // The record is stored under the key passed in callback, then returned
                    // wrapped.
                    database.put(callback as String, record)
                    return ValueWrapper.wrap(record)
                }
                else -> {
                    // Every type other than 0 to 3 lands here and forwards the selection with the
                    // id of the zone passed in callback.
                    val selection = obj as ZoneSelection
                    val viewModel = (receiver as ZoneDetailsScreen).viewModel
                    viewModel.onZoneAction((callback as GeozoneEntity.Zone).id, selection)
                    return Unit
                }
            }
        }
    }
