/*
 * Shows offer description bullets in a RecyclerView, one row per bullet, with each row's text and
 * icon tinted in the single textColor. Binding a row sets the text, decodes the bullet's base64
 * image and passes the bytes to an image loader, which fills the icon through an enqueued request,
 * and then applies the colour.
 */
package io.appmetrica.analytics.impl

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.databinding.ListItemOfferExpandedBulletBinding
import okio.ByteString.Companion.decodeBase64
import ru.belkacar.belkacar.R

class OfferBulletAdapter(
    val bullets: List<CarOffer.CarAction.DetailedView.RegularDetailedView.DescriptionBullet>,
    val textColor: Int,
) : RecyclerView.Adapter<OfferBulletAdapter.BulletViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BulletViewHolder {
        return BulletViewHolder(parent)
    }

    override fun onBindViewHolder(holder: BulletViewHolder, position: Int) {
        val bullet = bullets[position]
        holder.vb.apply {
            text.text = bullet.text
            // The icon comes as a data URI; only the part after the base64 marker is decoded.
            val imageBytes = bullet.image.substringAfter("base64,").decodeBase64()?.toByteArray()
            val imageLoader = ImageLoaders.imageLoader(icon.context)
            val requestBuilder = ImageLoadRequest.Builder(icon.context)
            requestBuilder.data = imageBytes
            requestBuilder.target(icon)
            imageLoader.enqueue(requestBuilder.build())
            text.setTextColor(textColor)
            icon.imageTintList = ColorStateList.valueOf(textColor)
        }
    }

    override fun getItemCount(): Int = bullets.size

    inner class BulletViewHolder(parent: ViewGroup) : LayoutViewHolder(parent, R.layout.list_item_offer_expanded_bullet) {
        val vb: ListItemOfferExpandedBulletBinding by ViewBindingDelegates.viewBinding(this, ListItemOfferExpandedBulletBinding::class.java)
    }
}
