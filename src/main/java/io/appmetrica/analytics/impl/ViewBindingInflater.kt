package io.appmetrica.analytics.impl

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.Method

class ViewBindingInflater<VB : ViewBinding>(val inflateMethod: Method) :
    ViewBindingFactory<VB>() {
    override fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): VB {
        // attachToRoot false is rejected with IllegalArgumentException. The flag itself is never
        // forwarded, because the invoked method receives only the inflater and the parent.
        require(attachToRoot) {
            "${ViewBindingFactory::class.java.simpleName} supports inflate only with attachToParent=true"
        }
        // Invoked with a null receiver, so inflateMethod must be static. The cast is unchecked, so
        // a wrong return type fails later, where VB is used.
        @Suppress("UNCHECKED_CAST")
        return inflateMethod.invoke(null, inflater, parent) as VB
    }
}
