package io.appmetrica.analytics.impl

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import dev.chrisbanes.insetter.InsetterDsl
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.launch
import timber.log.Timber

/** The insets of a view, as the screens' styles set them. */
typealias SI0 = InsetterDsl

/**
 * A screen driven by its presenter [z0] (the view model of type [P] from the app's component),
 * which talks to the screen as its view [V] while the screen's view lives.
 */
abstract class QA0<V, P : QA0.Presenter<V>>(@LayoutRes layoutId: Int) : InjectableFragment(layoutId) {
    abstract class Presenter<V> : ViewModel() {
        var view: V? = null
    }

    @Suppress("UNCHECKED_CAST")
    val z0: P by lazy {
        val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<P>
        ViewModelProvider(this)[type]
    }

    fun J1() = childFragmentManager

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        z0.view = this as V
    }

    override fun onDestroyView() {
        z0.view = null
        super.onDestroyView()
    }
}

/** The screen of casco for all cars, as its presenter drives it. */
interface sT {
    fun D1(state: aT)
    fun H(animate: Boolean)
    fun K(activationState: aT.b, timerString: String?)
    fun P()
    fun R()
    fun U(activationRequested: Boolean, success: Boolean, hoursInt: Int?)
    fun x1(animate: Boolean)
}

/** What the screen shows: the buttons it offers ([y]) and the contexts casco is observed in ([w]). */
data class aT(val buttons: Buttons, val contexts: List<ContextInfo>) {
    fun y() = buttons
    fun w() = contexts

    data class Buttons(val enable: Boolean, val disable: Boolean) {
        fun d() = enable
        fun c() = disable
    }

    data class ContextInfo(val name: String, val info: Map<String, Boolean>) {
        fun e() = info
        fun f() = name
    }

    enum class b { ACTIVATING, MIXED }
}

/** Inflates the screen's rows into their container and hands each to [onInflated]. */
class qA(context: Context) {
    private val inflater = LayoutInflater.from(context)

    fun a(@LayoutRes layoutId: Int, parent: ViewGroup, onInflated: (View) -> Unit) = onInflated(inflater.inflate(layoutId, parent, false))
}

/**
 * The presenter of casco for all cars: [O] shows the user's casco, [n] enables it, [disable]
 * disables it; a change that succeeds closes the screen.
 */
class qT(private val fetcher: Fetcher, private val changer: ModeStatusRepository) : QA0.Presenter<sT>() {

    fun O() {
        view?.R()
        viewModelScope.launch {
            try {
                show(fetcher.fetch())
            } catch (e: Exception) {
                Timber.d(e, "Casco loading error")
            }
        }
    }

    fun n() = change(true)

    fun disable() = change(false)

    private fun show(casco: Casco) {
        val activating = casco.w() == CascoEntity.a.ACTIVATING
        view?.D1(aT(aT.Buttons(casco.w() == CascoEntity.a.TURNED_OFF, casco.w() != CascoEntity.a.TURNED_OFF), emptyList()))
        view?.K(if (activating) aT.b.ACTIVATING else aT.b.MIXED, casco.o())
    }

    private fun change(enable: Boolean) {
        val progress: (Boolean) -> Unit = { if (enable) view?.H(it) else view?.x1(it) }
        progress(true)
        viewModelScope.launch {
            val casco = try {
                changer(ModeStatusRepository.Request(enable))
            } catch (e: Exception) {
                Timber.d(e, "Casco change error")
                null
            }
            progress(false)
            // As the casco screen counts them: a whole day less 10 minutes is the day, at least one hour.
            val hours = casco?.activationTimeMin?.let { (if (it % 1440 >= 1430) it + 10 else it) / 60 }?.coerceAtLeast(1)
            view?.U(enable, casco != null, hours)
            if (casco != null) view?.P()
        }
    }
}
