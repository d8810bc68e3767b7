/*
 * Feeds a fixed list of story pages into a RecyclerView, one page per item, each drawn from the
 * same item layout. onCreateViewHolder builds a StoryViewHolder for every view type, and
 * onBindViewHolder hands it the item at the bound position. bind shows or hides the optional
 * texts, sets the button label and background image, and sends button clicks back to the caller's
 * listener with that item.
 */
package eu.syvirel.app.ui.stories

import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import eu.syvirel.app.databinding.ViewItemStoriesGeneralBinding
import io.appmetrica.analytics.impl.ViewExtensions
import io.appmetrica.analytics.impl.LifecycleBoundScopes
import io.appmetrica.analytics.impl.LifecycleItemHolder
import io.appmetrica.analytics.impl.ViewHolderBindingDelegate
import ru.belkacar.belkacar.R

class StoriesAdapter(
    private val storiesItems: List<StoriesItem>,
    private val nextButtonClickListener: (StoriesItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = storiesItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return StoryViewHolder(parent)
    }

    /**
     * The cast holds only because onCreateViewHolder returns a StoryViewHolder for every view
     * type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as StoryViewHolder).bind(storiesItems[position])
    }

    inner class StoryViewHolder(parent: ViewGroup) :
        LifecycleItemHolder(parent, R.layout.view_item_stories_general) {

        val vb: ViewItemStoriesGeneralBinding by ViewHolderBindingDelegate.viewBinding(this, ViewItemStoriesGeneralBinding::class.java)

        fun bind(storyGeneral: StoriesItem) {
            with(vb) {
                // Holders are recycled, so each optional view gets GONE or VISIBLE on every bind;
                // dropping the VISIBLE branch would leave a view hidden by an earlier item.
                if (storyGeneral.emoji == null) {
                    emojiIcon.visibility = View.GONE
                } else {
                    emojiIcon.visibility = View.VISIBLE
                    emojiIcon.setText(storyGeneral.emoji)
                }

                if (storyGeneral.title == null) {
                    title.visibility = View.GONE
                } else {
                    title.visibility = View.VISIBLE
                    title.setText(storyGeneral.title)
                }

                if (storyGeneral.description == null) {
                    description.visibility = View.GONE
                } else {
                    description.visibility = View.VISIBLE
                    description.setText(storyGeneral.description)
                }

                nextButton.setText(storyGeneral.button)
                // The listener receives the item captured by this bind call, not one looked up by
                // position at click time.
                ViewExtensions.throttleClicks(nextButton, LifecycleBoundScopes.h(lifecycle).b, 0L, null, { nextButtonClickListener(storyGeneral) }, 14)

                image.setImageResource(storyGeneral.image)
            }
        }
    }

    /**
     * All texts are string resource ids; emoji, title and description may be null to hide their
     * views, while button and image always have a value.
     */
    data class StoriesItem(
        @StringRes val emoji: Int? = null,
        @StringRes val title: Int? = R.string.stories_intro_where_title,
        @StringRes val description: Int? = null,
        @StringRes val button: Int = R.string.stories_intro_where_button,
        @DrawableRes val image: Int = R.drawable.bg_stories_step_1,
    )
}
