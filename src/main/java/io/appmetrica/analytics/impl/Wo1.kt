/*
 * Runs one of four RentReserveFragment callbacks, chosen by the constructor code a. Code 0 renders
 * a rent into the header image, title, taximeter offer and engine-start buttons. Code 1 shows or
 * hides binding.i. Code 2 passes rent_res_pan_collapsed to viewModel.L.b. Any other code calls
 * binding.p.b().
 */
package io.appmetrica.analytics.impl

import android.view.View
import coil.imageLoader
import coil.request.ImageRequest
import com.elyeproj.loaderviewlibrary.LoaderImageView
import eu.syvirel.app.ui.main.rent.reserve.RentReserveFragment
import ru.belkacar.belkacar.R

class Wo1(@JvmField val b: RentReserveFragment, @JvmField val a: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (a) {
            0 -> {
                // p1 must be a Gm1 here, and a Boolean for code 1, otherwise the cast throws
                // ClassCastException.
                val rent = p1 as Gm1
                val imageView: LoaderImageView = b.binding.l
                // A null url becomes an empty string, which is still stored and loaded when it
                // differs from the tag.
                val url = rent.D().D().f() ?: ""
                val tag = imageView.getTag(R.id.image_url)
                // reload the image only when the url differs from the one already shown
                if ((tag as? String) != url) {
                    // The tag is set before the request is enqueued, so a later render with the
                    // same url skips the load.
                    imageView.setTag(R.id.image_url, url)
                    val imageLoader = imageView.context.imageLoader
                    val request = ImageRequest.Builder(imageView.context)
                    request.data(url)
                    request.target(imageView)
                    request.crossfade(true)
                    imageLoader.enqueue(request.build())
                }
                b.binding.o.text = rent.D().K()
                val taximeter = rent.V()
                // The taximeter view is shown only when the rent has one, and its click is routed
                // to onTaximeterOfferInfoClicked.
                ViewExtensions.setVisible(b.binding.t, taximeter != null)
                if (taximeter != null) {
                    b.binding.t.a(taximeter, gp1(1, b, RentReserveFragment::class.java, "onTaximeterOfferInfoClicked", "onTaximeterOfferInfoClicked(Leu/syvirel/entities/rent/RentEntity\$Taximeter\$ActionAbout;)V", 0))
                }
                val remoteEngineStartAvailable = rent.D().Q()
                val animated = rent.b0()
                // ordinal + 1 sends the first enum constant to case 1 (show u, hide h) and the
                // second to case 2 (show h, hide u). Any later constant hides both. Each view gets
                // b() before it is hidden, and the shown one is animated when rent.b0() is true.
                when (remoteEngineStartAvailable.ordinal + 1) {
                    1 -> {
                        ViewExtensions.show(b.binding.u)
                        b.binding.u.setAnimation(animated)
                        b.binding.h.b()
                        ViewExtensions.hide(b.binding.h)
                    }
                    2 -> {
                        ViewExtensions.show(b.binding.h)
                        b.binding.h.setAnimation(animated)
                        b.binding.u.b()
                        ViewExtensions.hide(b.binding.u)
                    }
                    else -> {
                        b.binding.h.b()
                        ViewExtensions.hide(b.binding.h)
                        b.binding.u.b()
                        ViewExtensions.hide(b.binding.u)
                    }
                }
            }
            1 -> {
                FragmentViewHelpers.setVisibleOrGone(b.binding.i, p1 as Boolean)
            }
            2 -> {
                b.viewModel.L.b("rent_res_pan_collapsed")
            }
            else -> {
                // The argument must be a View, or the cast throws.
                p1 as View
                b.binding.p.b()
            }
        }
    }
}
