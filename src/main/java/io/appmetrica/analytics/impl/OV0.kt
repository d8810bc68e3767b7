/*
 * Shows a cancelable bottom sheet of route options for one destination and builds the intents that
 * pass a route to external map apps. The Fragment entry points a and d pass a travel mode into c.
 * c inflates the sheet and wires each button to a click handler that also holds the dialog. Each
 * app button appears only when its check passes and is hidden otherwise. The builders e, b and f
 * read coordinates from hG0 through g() and h(), build a URI, pin the intent to one package and
 * start it.
 */
package io.appmetrica.analytics.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64

import androidx.fragment.app.Fragment

import com.google.android.material.bottomsheet.BottomSheetDialog

import eu.syvirel.app.databinding.ViewBottomSheetDialogNavigatorsBinding

import java.security.KeyFactory
import java.security.Signature
import java.security.spec.PKCS8EncodedKeySpec

object OV0 {
    /**
     * Driving entry point: a non-null addressId turns on the copy-address button, and a null one
     * leaves it hidden; RC(3) fills the move-into slot and the waypoints go to c.
     */
    @JvmStatic
    fun a(
        fragment: Fragment,
        source: hG0,
        addressId: String?,
        destinationAction: (FV0) -> Unit = {},
        selfPosAction: () -> Unit = {},
        vararg waypoints: hG0
    ) {
        val context = fragment.context
        // A fragment with no context shows nothing and runs none of the actions.
        if (context != null) {
            c(
                context,
                tK1.DRIVING,
                addressId != null,
                addressId ?: "",
                source,
                destinationAction,
                selfPosAction,
                RC(3),
                *waypoints,
            )
        }
    }

    /**
     * Walking entry point: unlike a, it takes the move-into action from the caller and passes no
     * waypoints.
     */
    @JvmStatic
    fun d(
        fragment: Fragment,
        source: hG0,
        addressId: String?,
        destinationAction: (FV0) -> Unit,
        selfPosAction: () -> Unit,
        moveIntoYandexMapsAction: () -> Unit
    ) {
        val context = fragment.context ?: return
        c(
            context,
            tK1.WALKING,
            addressId != null,
            addressId ?: "",
            source,
            destinationAction,
            selfPosAction,
            moveIntoYandexMapsAction
        )
    }

    /**
     * The action lambdas are only handed to click handlers, so none of them runs until a tap;
     * show() comes last, after every button has been wired or hidden.
     */
    @JvmStatic
    fun c(
        context: Context,
        mode: tK1,
        hasAddressId: Boolean,
        addressId: String,
        destinationPoint: hG0,
        destinationAction: (FV0) -> Unit,
        selfPosAction: () -> Unit,
        moveIntoYandexMapsAction: () -> Unit,
        vararg waypoints: hG0
    ) {
        val bottomSheetDialog = BottomSheetDialog(context)
        val inflater = bottomSheetDialog.layoutInflater
        // The view is inflated without a parent and then set as the dialog's content.
        val binding = ViewBottomSheetDialogNavigatorsBinding.inflate(inflater, null, false)
        bottomSheetDialog.setContentView(binding.root)

        // The copy-coordinates button is always wired, with selfPosAction and the destination
        // point.
        binding.copyCoordinatesButton.setOnClickListener(
            IV0(
                selfPosAction,
                context,
                destinationPoint,
                bottomSheetDialog
            )
        )
        binding.copyAddressButton.apply {
            if (hasAddressId) {
                setOnClickListener(
                    JV0(
                        moveIntoYandexMapsAction,
                        context,
                        addressId,
                        bottomSheetDialog
                    )
                )
            } else {
                ViewExtensions.hide(this)
                ViewExtensions.hide(binding.copyAddressDivider.root)
            }
        }

        // A missing package makes getApplicationInfo throw NameNotFoundException; that is caught
        // along with any other exception, so the check yields false and the button is hidden;
        // otherwise the app's enabled flag decides.
        val isYandexNaviInstalled = try {
            context.packageManager
                ?.getApplicationInfo("ru.yandex.yandexnavi", 0)
                ?.enabled
                ?: false
        } catch (e: Exception) {
            false
        }

        binding.openYandexNaviButton.apply {
            if (isYandexNaviInstalled) {
                // This handler also gets the waypoints; the maps-package handler below gets the
                // travel mode but no waypoints.
                setOnClickListener(
                    KV0(
                        destinationAction,
                        context,
                        destinationPoint,
                        waypoints,
                        bottomSheetDialog
                    )
                )
            } else {
                ViewExtensions.hide(this)
                ViewExtensions.hide(binding.openYandexNaviDivider.root)
            }
        }

        // The same installed-and-enabled check, applied to the maps package.
        val isYandexMapsInstalled = try {
            context.packageManager
                ?.getApplicationInfo("ru.yandex.yandexmaps", 0)
                ?.enabled
                ?: false
        } catch (e: Exception) {
            false
        }

        binding.openYandexMapsButton.apply {
            if (isYandexMapsInstalled) {
                setOnClickListener(
                    LV0(
                        destinationAction,
                        context,
                        mode,
                        destinationPoint,
                        bottomSheetDialog
                    )
                )
            } else {
                ViewExtensions.hide(this)
                ViewExtensions.hide(binding.openYandexMapsDivider.root)
            }
        }

        binding.openGoogleMapsButton.apply {
            // Visibility here depends only on StoreIntents().i(); no installed-package check is made for
            // this target, and no divider is hidden.
            val isEnabled = StoreIntents().i()
            if (isEnabled) {
                setOnClickListener(
                    MV0(
                        destinationAction,
                        context,
                        mode,
                        destinationPoint,
                        waypoints,
                        bottomSheetDialog
                    )
                )
            } else {
                ViewExtensions.hide(this)
            }
        }

        bottomSheetDialog.setCancelable(true)
        bottomSheetDialog.show()
    }

    /**
     * Builds the yandexmaps URI with an rtext made of '~' and the destination; e.g. point (55.75,
     * 37.61) in mode ordinal 0 gives the rtext value ~55.75,37.61 and rtt auto.
     */
    @JvmStatic
    fun e(
        context: Context,
        mode: tK1,
        destinationPoint: hG0
    ) {
        val uri = Uri.Builder()
            .scheme("yandexmaps")
            .encodedAuthority("maps.yandex.ru")
            .appendQueryParameter(
                "rtext",
                "~${destinationPoint.g()},${destinationPoint.h()}"
            )
            .appendQueryParameter(
                "rtt",
                when (mode.ordinal) {
                    // Ordinal 0 maps to auto and 1 to pd; any other mode throws NoWhenBranchMatchedException.
                    0 -> "auto"
                    1 -> "pd"
                    else -> throw NoWhenBranchMatchedException()
                },
            )
            .build()
        // setPackage lets only that package handle the intent; if it cannot, startActivity throws
        // ActivityNotFoundException, which this method does not catch.
        val intent = Intent(Intent.ACTION_VIEW, uri).run {
            setPackage("ru.yandex.yandexmaps")
        }
        context.startActivity(intent, null)
    }

    @JvmStatic
    fun b(
        context: Context,
        mode: tK1,
        destinationPoint: hG0,
        vararg waypoints: hG0
    ) {

        val uri = Uri.Builder().scheme("https")
            .encodedAuthority("www.google.com")
            .path("maps/dir/")
            .appendQueryParameter(
                "api",
                "1"
            )
            .appendQueryParameter(
                "destination",
                "${destinationPoint.g()},${destinationPoint.h()}"
            )
            .appendQueryParameter(
                "travelmode",
                when (mode.ordinal) {
                    // Same ordinal mapping as e: 0 is driving, 1 walking, anything else throws
                    // NoWhenBranchMatchedException.
                    0 -> "driving"
                    1 -> "walking"
                    else -> throw NoWhenBranchMatchedException()
                }
            )
            .appendQueryParameter(
                "waypoints",
                waypoints.joinToString(separator = "|") { it -> "${it.g()},${it.h()}" }
            )
            .build()

        // Pinning to com.google.android.apps.maps means only that app can open the https URL.
        val intent = Intent(Intent.ACTION_VIEW, uri).run {
            setPackage("com.google.android.apps.maps")
        }
        context.startActivity(intent, null)
    }

    /**
     * Builds a yandexnavi build_route_on_map URI from lat_to and lon_to, a client parameter and
     * numbered via pairs starting at 0; e.g. two via points add lat_via_0, lon_via_0, lat_via_1
     * and lon_via_1.
     */
    @JvmStatic
    fun f(
        context: Context,
        to: hG0,
        vararg via: hG0
    ) {
        val unSignedUrl = Uri.Builder()
            .scheme("yandexnavi")
            .encodedAuthority("build_route_on_map")
            .appendQueryParameter("lat_to", to.g().toString())
            .appendQueryParameter("lon_to", to.h().toString())
            .appendQueryParameter("client", "YOUR_CLIENT_ID")

        via.forEachIndexed { index, goal ->
            unSignedUrl.appendQueryParameter("lat_via_$index", goal.g().toString())
            unSignedUrl.appendQueryParameter("lon_via_$index", goal.h().toString())
        }

        // The signature covers exactly this string, as UTF-8 bytes, so every other parameter must
        // already be added before signing.
        val unSignedUri = unSignedUrl.toString()
        // Signs the route URL with the client's RSA private key
        val signature = try {
            // The key text is decoded from Base64 as PKCS#8 bytes for an RSA private key, and the
            // SHA256withRSA result is encoded with NO_WRAP so the query value has no line breaks.
            val keyBytes = Base64.decode("YOUR_PRIVATE_KEY_BASE64", Base64.DEFAULT)
            val keyFactory = KeyFactory.getInstance("RSA")
            val keySpec = PKCS8EncodedKeySpec(keyBytes)
            val signer = Signature.getInstance("SHA256withRSA")
            signer.initSign(keyFactory.generatePrivate(keySpec))
            signer.update(unSignedUri.toByteArray(Charsets.UTF_8))
            Base64.encodeToString(signer.sign(), Base64.NO_WRAP)
        } catch (e: Exception) {
            // Any failure while decoding, parsing or signing is rethrown as SecurityException with
            // its cause kept, so an unsigned route is never started.
            throw SecurityException("Error calculating cipher data", e)
        }

        // unSignedUrl is the same builder, so the signature is appended after the parameters it
        // signs.
        val uri = unSignedUrl
            .appendQueryParameter("signature", signature)
            .build()

        val intent = Intent(Intent.ACTION_VIEW, uri).run {
            setPackage("ru.yandex.yandexnavi")
        }
        context.startActivity(intent, null)
    }
}
