package io.appmetrica.analytics.impl

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.jakewharton.rxbinding4.view.clicks
import eu.syvirel.app.ui.base.view.common.bottomsheet.SheetAnimations
import eu.syvirel.remoterepo.network.models.search.CarByPlateNumberResponse
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

/** Finds a car by its plate number; null when nothing answers. */
interface CarByPlateNumberUseCase {
    suspend fun getCarByPlateNumber(number: String): LocationCorrection2?
}

/** The id of the geozone group nearest to the user. */
fun interface FindNearestGeozoneGroupIdUseCase {
    suspend fun execute(): String
}

/** A plate search's answer: the car found with its location correction, or the backend's error. */
data class LocationCorrection2(val carId: String?, val locationCorrection: LocationCorrectionData?, val error: String?) {
    typealias LocationCorrectionData = LocationCorrectionEntity.a
}

/** Looks a plate number up on the backend. */
internal class CarPlateLookup(private val api: CarApi) : RentNumberLookup, CarPlateMapper {
    override suspend fun findByNumber(number: String): LocationCorrection2 = apply(api.getCarByPlateNumber(number))

    override fun apply(input: CarByPlateNumberResponse) = LocationCorrection2(
        input.car_id,
        input.location_correction?.run {
            LocationCorrectionEntity.a(
                action_title,
                with(banner) { LocationCorrectionEntity.Banner(title, content, confirm_button_text, article_button_text, article_button_url) },
                with(correction_screen) { LocationCorrectionEntity.Screen(title, description, articleUrl, articleText, confirmButtonText, cancelButtonText) },
                toast,
            )
        },
        input.error,
    )
}

/** A dialog's window sizing. */
object DialogWindowSettings {
    /** Full width, its content's height, at [gravity]; the window resizes for the keyboard if asked. */
    fun setFullAndFreeSize(fragment: DialogFragment, gravity: Int, isKeyboardResizable: Boolean) {
        val window = fragment.dialog?.window ?: return
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(gravity)
        if (isKeyboardResizable) window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}

/** While loading, the screen is dimmed and takes no input. */
fun Fragment.showMainLoader(isLoading: Boolean) {
    val content = view ?: return
    content.alpha = if (isLoading) 0.5f else 1f
    content.isEnabled = !isLoading
}

/** Disposables that this lifecycle clears when it is destroyed. */
class AutoDispose(lifecycle: Lifecycle) {
    val disposables = CompositeDisposable()

    init {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposables.clear()
        })
    }
}

fun Lifecycle.autoDispose() = AutoDispose(this)

/** Clicks, at most one a half second, for as long as [disposables] are kept. */
fun View.onThrottledClick(disposables: CompositeDisposable, action: () -> Unit) {
    disposables.add(clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { action() })
}

/** Hands the view's system-bar insets to [block] whenever they change. */
fun View.applyInsets(block: View.(Insets) -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { target, insets ->
        target.block(insets.getInsets(WindowInsetsCompat.Type.systemBars()))
        insets
    }
}

fun View.showKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** [action] runs with the view and the end of the move (1) when the sheet goes from [from] to [to]. */
fun SheetAnimations.onTransition(from: SheetAnimations.State, to: SheetAnimations.State, action: (View, Float) -> Unit) =
    addOnAnimation(from, to) { action(it, 1f) }

/** [action] runs each time the sheet enters [state]. */
fun SheetAnimations.onState(state: SheetAnimations.State, action: () -> Unit) = setOnAnimation(state) { action() }
