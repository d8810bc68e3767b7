/*
 * Shows car defect photos in a RecyclerView. Rows built from local photo records load an image
 * from a file, and rows built from remote AN records load through Coil from the value of j(). A
 * single placeholder row fills the list until items arrive. Lists go through an AsyncListDiffer
 * driven by CarDefectDiffCallback, and every lookup reads differ.currentList, so view types,
 * binding and the gallery data all come from the same snapshot. Tapping a photo row packs the
 * whole current list into source pairs and passes them, with the row's position and image view, to
 * onPhotosBound.
 */
package eu.syvirel.app.ui.main.rent.prepare

import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.AsyncListDiffer
import coil.dispose
import coil.imageLoader
import coil.request.ImageRequest
import eu.syvirel.app.databinding.ViewItemCarDefectLocalBinding
import eu.syvirel.app.databinding.ViewItemCarDefectRemoteBinding
import io.appmetrica.analytics.impl.AN
import io.appmetrica.analytics.impl.CarDefectPhoto
import io.sentry.Sentry
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.LifecycleItemHolder
import io.appmetrica.analytics.impl.ViewHolderBindingDelegate
import java.io.File
import ru.belkacar.belkacar.R
import timber.log.Timber

/**
 * View type codes: getItemViewType and onCreateViewHolder must map each code to the same item
 * class, or a holder gets bound with the wrong item cast.
 */
private const val TYPE_DUMMY = 1
private const val TYPE_DEFECT_REMOTE = 2
private const val TYPE_DEFECT_LOCAL = 3

/**
 * onImageClick receives a local photo's i() value from its delete button. onPhotosBound receives
 * the tapped position, one source pair per row and the tapped row's image view.
 */
class CarDefectAdapter(val onImageClick: (url: String) -> Unit, val onPhotosBound: Function3<Int, List<Pair<String, String>>, ImageView?, Unit>) : RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    private var localCount = 0
    private var remoteCount = 0

    /**
     * Diffs run off the main thread, so currentList can still hold the old list right after
     * submitList. Positions must be resolved against currentList, not against the list that was
     * submitted.
     */
    private val differ = AsyncListDiffer<CarDefectItem>(this, CarDefectDiffCallback())

    init {
        // The placeholder stays until the first submitItems call, which replaces it and never adds
        // it back, even when both inputs are empty.
        differ.submitList(listOf(CarDefectItem.DummyItem))
    }

    fun submitItems(local: List<CarDefectPhoto>, remote: ArrayList<AN>) {
        localCount = local.size
        remoteCount = remote.size

        val l = local.asSequence().map(CarDefectItem::CarDefectItemLocal)
        val r = remote.asSequence().map(CarDefectItem::CarDefectItemRemote)
        // Local photos come first, then remote ones: 2 local and 3 remote give locals at positions
        // 0–1 and remotes at 2–4.
        val newItems = sequenceOf(l, r).flatten().toList()
        differ.submitList(newItems)
    }

    override fun getItemCount(): Int = differ.currentList.size

    override fun getItemViewType(position: Int): Int = when (differ.currentList[position]) {
        is CarDefectItem.DummyItem -> TYPE_DUMMY
        is CarDefectItem.CarDefectItemRemote -> TYPE_DEFECT_REMOTE
        is CarDefectItem.CarDefectItemLocal -> TYPE_DEFECT_LOCAL
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CarDefectViewHolder<*>).run {
            when (holder) {
                is DummyViewHolder -> {
                    val item = differ.currentList[position] as CarDefectItem.DummyItem
                }

                is RemoteDefectViewHolder -> {
                    val item = differ.currentList[position] as CarDefectItem.CarDefectItemRemote
                    // The gray background shows while the image loads. dispose then cancels any
                    // Coil request still aimed at this recycled view, so an earlier row's image
                    // cannot land after the new one.
                    holder.vb.imageView.setBackgroundColor(holder.itemView.context.resources.getColor(R.color.color_light_gray, holder.itemView.context.theme))
                    holder.vb.imageView.dispose()

                    // Load errors are caught so one bad link cannot break binding. Remote failures
                    // go to Sentry, while local ones are only logged.
                    try {
                        val imageView = holder.vb.imageView
                        val link = item.entity.j()
                        val imageLoader = imageView.context.imageLoader
                        val request = ImageRequest.Builder(imageView.context)
                        request.data(link)
                        request.target(imageView)
                        request.crossfade(true)
                        imageLoader.enqueue(request.build())
                    } catch (ex: Exception) {
                        Sentry.captureException(ex)
                    }

                    // Remote rows use a plain listener, whereas local rows go through ViewExtensions.throttleClicks bound
                    // to the holder lifecycle.
                    holder.itemView.setOnClickListener {
                        holder.bindImages(this@CarDefectAdapter)
                    }
                }

                is LocalDefectViewHolder -> {
                    val item = differ.currentList[position] as CarDefectItem.CarDefectItemLocal
                    holder.vb.imageView.setBackgroundColor(holder.itemView.context.resources.getColor(R.color.color_light_gray, holder.itemView.context.theme))
                    holder.vb.imageView.dispose()

                    try {
                        val imageView = holder.vb.imageView
                        // The value of i() is used as a file path, so Coil reads the image from
                        // disk rather than from a link.
                        val file = File(item.defect.i())
                        val imageLoader = imageView.context.imageLoader
                        val request = ImageRequest.Builder(imageView.context)
                        request.data(file)
                        request.target(imageView)
                        request.crossfade(true)
                        imageLoader.enqueue(request.build())
                    } catch (ex: Exception) {
                        Timber.d(ex, "Failed to load defect image")
                    }

                    ViewExtensions.throttleClicks(holder.vb.rootView, LifecycleBoundScopes.h(holder.lifecycle).b, 0L, null, {
                        holder.bindImages(this@CarDefectAdapter)
                    }, 14)

                    // The delete button passes the same i() value that is used as the file path
                    // above to onImageClick.
                    ViewExtensions.throttleClicks(holder.vb.deleteButton, LifecycleBoundScopes.h(holder.lifecycle).b, 0L, null, {
                        onImageClick(item.defect.i())
                    }, 14)
                }

                else -> throw IllegalArgumentException("Unknown view holder type ($this) in ${CarDefectAdapter::class.simpleName}")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Only the placeholder gets its layout here; the two photo holders pass their own
            // layouts to the base class.
            TYPE_DUMMY -> DummyViewHolder(parent, R.layout.view_item_car_defect_dummy)
            TYPE_DEFECT_REMOTE -> RemoteDefectViewHolder(parent)
            TYPE_DEFECT_LOCAL -> LocalDefectViewHolder(parent)
            else -> throw IllegalArgumentException("Unknown view type ($viewType) in ${CarDefectAdapter::class.simpleName}")
        }

    /**
     * Base for all three holders. imageView is what onPhotosBound receives, and it is null for the
     * placeholder.
     */
    abstract class CarDefectViewHolder<Item>(parent: ViewGroup, @LayoutRes layout: Int) : LifecycleItemHolder(parent, layout) {
        abstract val imageView: ImageView?

        fun bindImages(adapter: CarDefectAdapter) {
            // Builds one pair per row in list order, so pair indexes match adapter positions:
            // local rows give (i(), "") and remote rows give (j(), h()). Any DummyItem in the list
            // throws, so this must run only after submitItems has replaced the placeholder.
            val images = adapter.differ.currentList.map { item ->
                when (item) {
                    is CarDefectItem.CarDefectItemLocal -> item.defect.i() to ""
                    is CarDefectItem.CarDefectItemRemote -> item.entity.j() to item.entity.h()
                    else -> throw IllegalArgumentException("Defect should have an image source")
                }
            }
            // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is no longer
            // bound to a position.
            adapter.onPhotosBound.invoke(bindingAdapterPosition, images, imageView)
        }
    }

    class LocalDefectViewHolder(parent: ViewGroup) : CarDefectViewHolder<CarDefectItem.CarDefectItemLocal>(parent, R.layout.view_item_car_defect_local) {

        val vb by ViewHolderBindingDelegate.viewBinding(this, ViewItemCarDefectLocalBinding::class.java)

        override val imageView: ImageView
            get() = vb.imageView
    }

    class RemoteDefectViewHolder(parent: ViewGroup) : CarDefectViewHolder<CarDefectItem.CarDefectItemRemote>(parent, R.layout.view_item_car_defect_remote) {

        val vb by ViewHolderBindingDelegate.viewBinding(this, ViewItemCarDefectRemoteBinding::class.java)

        override val imageView: ImageView
            get() = vb.imageView
    }

    /**
     * getDescription drives areContentsTheSame in CarDefectDiffCallback. Local rows compare by
     * i(), remote rows by j() followed by i(), and the placeholder by null.
     */
    sealed class CarDefectItem {
        open fun getDescription(): String? = null
        data class CarDefectItemLocal(val defect: CarDefectPhoto) : CarDefectItem() {
            override fun getDescription(): String = defect.i()
        }
        data class CarDefectItemRemote(val entity: AN) : CarDefectItem() {
            override fun getDescription(): String = "${entity.j()}${entity.i()}"
        }
        object DummyItem : CarDefectItem()
    }

    /**
     * onCreateViewHolder passes the layout in, and nothing is bound to this holder.
     */
    class DummyViewHolder(parent: ViewGroup, @LayoutRes layout: Int) : CarDefectViewHolder<CarDefectItem.DummyItem>(parent, layout) {
        override val imageView: ImageView?
            get() = null
    }
}
