package io.appmetrica.analytics.impl

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import eu.syvirel.app.ui.main.rent.act.RentActFragment
import eu.syvirel.app.ui.main.rent.act.RentActViewModel
import eu.syvirel.remoterepo.network.client.ApiClient
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import ru.belkacar.belkacar.R

/** The rent screens' view models with their dependencies, keyed by class name for the app component's view-model map. */
object RentViewModels {

    fun providers(handle: SavedStateHandle = SavedStateHandle()): Map<String, Provider<ViewModel>> = mapOf(
        RentActViewModel::class.java.name to Provider {
            RentActViewModel(uu(), Po0(ApiClient.create(RentApi4::class.java)), handle)
        },
    )
}

/** What the Hilt base of the rent act screen is injected with (nothing). */
interface RentActFragmentInjector

/** The rent act use case: the act of rent [a.a], as the server writes it. */
class Po0(private val api: RentApi4) {
    class a(val a: String)

    suspend fun c(request: a): String = api.getRentAct(request.a).act
}

/** A fragment's view binding in the short form the screens call. */
fun <T : ViewBinding> Fragment.O(bindingClass: Class<T>, callback: Any?) = viewBinding(bindingClass, callback)

/** The lifecycle's scopes (the same as iK2.h). */
fun h(lifecycle: Lifecycle) = iK2.h(lifecycle)

/** A throttled click on [view] for as long as [scope] lives. */
fun l(view: View, scope: CoroutineScope, action: () -> Any?) = LR1.l(view, scope, 0L, null, action, 14)

/** Hands this view's window insets to [listener]. */
fun View.g(listener: OnApplyWindowInsetsListener) = ViewCompat.setOnApplyWindowInsetsListener(this, listener)

/** Inset handling of the rent screens: 5 pads the header below the status bar. */
class m71(private val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        return insets
    }
}

/** Inset handling (auth's short name, written here for the rent act): 29 pads a scrolling list above the navigation bar. */
class No(private val kind: Int) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        view.updatePadding(bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
        return insets
    }
}

/** Observers of the screens' states (start's short name, written here for the rent act): 23 shows the rent act. */
class To(private val kind: Int, private val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val view = (target as RentActFragment).view ?: return
        val loaded = value as? RentActViewModel.State.Loaded
        view.findViewById<View>(R.id.progress)!!.visibility = if (loaded == null) View.VISIBLE else View.GONE
        view.findViewById<android.widget.TextView>(R.id.description)!!.text = loaded?.act
    }
}
