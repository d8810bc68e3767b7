package io.appmetrica.analytics.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import androidx.navigation.NavArgsLazy

/** The bases of the rent's dialogs that are injected with nothing: a layout, a theme and window flags. */
typealias OfferBaseDialogFragment = BaseDialogFragment
typealias HiltFragmentBase5 = BaseDialogFragment
typealias ParkingZoneBaseDialogFragment = BaseDialogFragment

/** How a dialog's binding is made: bound to the view inflated from the dialog's layout. */
enum class ViewBindingCallback { DEFAULT }

/** A lifecycle's coroutine scope, and its context for the click throttles. */
object LifecycleScopes {
    fun scopeOf(lifecycle: Lifecycle) = Scope(lifecycle.coroutineScope)

    class Scope(val coroutineScope: LifecycleCoroutineScope) {
        val context get() = coroutineScope.coroutineContext
    }
}

/** A screen's navigation arguments, read on first use (the navigation library's lazy arguments). */
typealias LazyNavArgs<Args> = NavArgsLazy<Args>

/** The navigation arguments of a screen. */
typealias NavigationArgs = androidx.navigation.NavArgs

object BundleUtils {
    /** Whether the arguments hold [key], read with the arguments class's loader. */
    @JvmStatic
    fun containsArgument(bundle: android.os.Bundle, argsClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }
}

/** The texts of the dialog that asks whether to finish the rent without the after-rent photos. */
data class FinishWithoutPhotoArgs(
    val title: String,
    val description: String,
    val retryButtonText: String,
    val finishWithoutPhotoButtonText: String,
) : NavigationArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: android.os.Bundle) = FinishWithoutPhotoArgs(
            bundle.getString("message")!!,
            bundle.getString("description")!!,
            bundle.getString("button_add_photo")!!,
            bundle.getString("button_skip")!!,
        )
    }
}

/** The short names of the dialog base that the rent's dialogs call. */
typealias ot0 = BaseDialogFragment
typealias dt0 = BaseDialogFragment

/** The rent preparation info dialog's arguments, under the short name its dialog uses. */
typealias fo1 = RentPrepareInfoDialogFragmentArgs

/** Throttled clicks on this view for as long as [scope] lives, in the short form the dialogs call. */
fun android.view.View.l(scope: kotlinx.coroutines.CoroutineScope, delay: Long, unused: Any?, action: () -> Any?) =
    ViewExtensions.throttleClicks(this, scope, delay, unused, action, 0)

/** The app's image loader (the image library's singleton). */
object ImageLoaders {
    @JvmStatic
    fun get(context: android.content.Context) = coil.Coil.imageLoader(context)
}

/** An image request, built the way the dialogs build it: data, then the target view. */
object ImageRequest2 {
    class Builder(context: android.content.Context) {
        private val builder = coil.request.ImageRequest.Builder(context)
        var data: Any? = null

        fun target(view: android.widget.ImageView) = apply { builder.target(view) }

        fun build() = builder.data(data).build()
    }
}

/** The bases of the reserve screen's selfie-step sheets (Hilt's generated bases, injected with nothing). */
typealias hs0 = AppBottomSheetDialogFragment
typealias pt0 = AppBottomSheetDialogFragment

/** The liveness recognition error sheet's arguments: [a] shows the support button. */
data class yI0(val a: Boolean = false) : NavigationArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: android.os.Bundle) = yI0(bundle.getBoolean("withSupportButton"))
    }
}

/** The rent status change confirmation sheet's base. */
typealias ft0 = AppBottomSheetDialogFragment

/** The rent status change confirmation dialog's arguments: [a] is what it shows. */
data class Fp1(val a: eu.syvirel.app.ui.main.rent.dialog.changerent.RentStatusChangeConfirmationDialogData) : NavigationArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: android.os.Bundle) = Fp1(requireNotNull(bundle.getParcelable<eu.syvirel.app.ui.main.rent.dialog.changerent.RentStatusChangeConfirmationDialogData>("data")) {
            "Argument \"data\" is marked as non-null but was passed a null value."
        })
    }
}

/** The e-fuel card info dialog's base. */
typealias Or0 = BaseDialogFragment

/** The e-fuel card info dialog's arguments: [a] is the article about the card, if there is one. */
data class L80(val a: String?) : NavigationArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: android.os.Bundle) = L80(bundle.getString("article_url"))
    }
}

/** The offer description dialog's arguments and view model, under the names it uses. */
typealias p01 = OfferDescriptionDialogFragmentArgs
typealias r01 = MessageViewModel
