/*
 * Contract for driving a map: lifecycle forwarding, location display, markers and pins, camera
 * position and moves, and gesture and camera listeners.
 */
package io.appmetrica.analytics.impl

interface MapController {
    fun getCamera(): CallbackFlow
    fun addMarker(mapMarkerBO: MapMarker)
    fun onStart()
    fun onStop()
    fun onPause()
    fun onDestroy()
    fun enableLocation()
    fun disableLocation()
    fun showPin(pin: MapPin)
    fun setGestureListener(gestureListener: GestureListener)
    fun setCenter(center: GeoPoint)
    fun moveCameraTo(zoom: Double, center: GeoPoint)
    fun setCameraListener(listener: CameraListener?)
}
