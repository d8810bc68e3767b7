package eu.syvirel.app.ui.camera2

/** The photos the camera flow is asked for (its "requests" argument), in order. */
class PhotoRequests(val items: Array<CameraFragment.PhotoRequest>)
