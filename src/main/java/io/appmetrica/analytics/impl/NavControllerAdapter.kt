package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.navigation.NavController

/** A screen's navigation controller, in the form the screens call it. */
class NavControllerAdapter(@JvmField val controller: NavController) {

    fun j(id: Int, args: Bundle?) = controller.navigate(id, args)
}
