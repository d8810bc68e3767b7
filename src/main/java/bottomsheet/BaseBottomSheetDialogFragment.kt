/*
 * Gives the app's bottom sheets view models built through their generated component, and gives
 * sheets a way to open fully when shown. The base fragment creates its ComponentManager on first
 * use and reports it through both component getters. Its view model factory wraps the inherited
 * factory in DefaultViewModelFactories and passes the fragment's arguments along. The show
 * listener works on its own and only sets the behavior's state.
 */
package bottomsheet

import android.content.DialogInterface
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.enableSavedStateHandles
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import io.appmetrica.analytics.impl.ComponentManager
import io.appmetrica.analytics.impl.GeneratedComponentHolder
import io.appmetrica.analytics.impl.AppBottomSheetDialogFragment
import io.appmetrica.analytics.impl.withSavedStateExtras

/** The app's bottom sheet (AppBottomSheetDialogFragment) whose view models come from the app component's factory. */
abstract class BaseBottomSheetDialogFragment(
    @LayoutRes layoutResId: Int,
    @StyleRes theme: Int,
    cancelOnTouchOutside: Boolean,
    lightStatusBar: Boolean,
    draggable: Boolean,
) : AppBottomSheetDialogFragment(layoutResId, theme, cancelOnTouchOutside, lightStatusBar, draggable), GeneratedComponentHolder {

    /**
     * enableSavedStateHandles runs in the initializer, while the lifecycle is still at its start,
     * so view models made by the factory can get a SavedStateHandle.
     */
    init {
        enableSavedStateHandles()
    }

    /**
     * One manager per fragment, built on first access and then shared by both getters.
     */
    private val manager by lazy { ComponentManager(this) }

    override fun getComponentManager(): ComponentManager = manager

    override fun generatedComponent(): Any = manager.generatedComponent()

    /**
     * Built again on each read: the inherited factory is wrapped for the generated component, then
     * given the fragment's arguments through withSavedStateExtras.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = withSavedStateExtras(DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)) { arguments }
}

/** Opens the sheet fully once it is shown. */
class BottomSheetShowListener : DialogInterface.OnShowListener {
    /**
     * Any other kind of dialog fails the safe cast and is left as it is.
     */
    override fun onShow(dialog: DialogInterface) {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
