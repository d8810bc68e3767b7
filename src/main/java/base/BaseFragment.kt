package base

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A fragment that can also be shown on its own, without a container, and dismiss itself.
 */
open class BaseFragment(@LayoutRes layoutId: Int = 0) : Fragment(layoutId) {

    open fun show(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().add(this, tag).commit()
    }

    fun dismiss() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
