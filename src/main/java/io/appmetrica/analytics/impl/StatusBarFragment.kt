/*
 * Base fragment that remembers whether the status bar icons should be light. It applies that
 * choice to the host activity from the setter, on creation and whenever onCompleted runs.
 */
package io.appmetrica.analytics.impl

import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

public abstract class StatusBarFragment : Fragment, CompletionListener {

    private var lightStatusBarIcons = false

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    constructor(@LayoutRes contentLayoutId: Int, lightStatusBarIcons: Boolean) : this(contentLayoutId) {
        // At construction no activity is attached yet, so only the flag is stored, and onCreate
        // applies it later through onCompleted.
        setLightStatusBarIcons(lightStatusBarIcons)
    }

    fun setLightStatusBarIcons(lightStatusBarIcons: Boolean) {
        this.lightStatusBarIcons = lightStatusBarIcons
        activity?.applyStatusBarIcons(this.lightStatusBarIcons)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCompleted()
    }

    override fun onCompleted() {
        activity?.applyStatusBarIcons(this.lightStatusBarIcons)
    }
}
