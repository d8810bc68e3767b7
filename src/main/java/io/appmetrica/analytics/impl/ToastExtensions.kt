package io.appmetrica.analytics.impl

import androidx.fragment.app.Fragment

/** Shows the app's toast of the given look with a string resource. */
fun Fragment.showToast(type: ToastType, textRes: Int, vararg args: Any) = ToastMessages.showTextRes(this, type, textRes, *args)

fun Fragment.showToast(type: ToastType, text: String) = ToastMessages.runOnUiThreadWithMessage(this, type, text)

@JvmName("showToastOf")
fun showToast(fragment: Fragment, type: ToastType, textRes: Int) = fragment.showToast(type, textRes)
