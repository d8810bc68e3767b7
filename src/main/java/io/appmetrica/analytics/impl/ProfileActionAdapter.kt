/*
 * RecyclerView adapter for a fixed list of profile actions. Each row shows an icon loaded with
 * Coil, the action's name, and a debounced click that passes the action to listener. Every holder
 * is a ProfileActionViewHolder, so onBindViewHolder casts it without checking the view type.
 */
package io.appmetrica.analytics.impl

import android.view.ViewGroup
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import coil.load
import eu.syvirel.app.databinding.ViewItemProfileActionBinding
import ru.belkacar.belkacar.R

class ProfileActionAdapter(
    val items: List<RatingDetailsEntity.Action>, val listener: (RatingDetailsEntity.Action) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val item = items[i]
        with(holder as ProfileActionViewHolder) {
            val url = item.icon
            // Skip reloading when the view already shows this image
            if ((vb.icon.getTag(R.id.image_url) as? String) != url) {
                // The tag records the URL on display, so a recycled holder that is bound to
                // another action fails the comparison and reloads.
                vb.icon.setTag(R.id.image_url, url)
                vb.icon.load(url) {
                    crossfade(true)
                }
            }
            vb.label.text = item.name
            // The debounce runs in the holder lifecycle's coroutine context.
            vb.root.debounceClick(lifecycle.coroutineScope.coroutineContext, action = {
                listener(item)
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ProfileActionViewHolder(parent)

    inner class ProfileActionViewHolder(parent: ViewGroup) :
        LifecycleViewHolder(parent, R.layout.view_item_profile_action) {
        val vb by viewHolderLazy(ViewItemProfileActionBinding::class.java)
    }
}
