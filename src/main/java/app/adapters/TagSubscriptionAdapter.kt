/*
 * Binds a list of TagWithMetaData to rows showing the tag name, picture, verification mark,
 * optional event count and a follow button. ListAdapter diffs new lists with TagDiffCallback. When
 * only the subscription flag changed, the diff passes the new item as payload, and the partial
 * bind redraws just the follow button through bindFollowState. Clicks call onTagClick or
 * onFollowClick with the item at the holder's current position. The two follow backgrounds are
 * loaded once, when the first holder is created, and all rows share them.
 */
package app.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import com.zalrenia.common.TagWithMetaData
import com.zalrenia.ski.R
import com.zalrenia.ski.SkiApplication
import app.ui.listeners.setOnClickActionListener

class TagSubscriptionAdapter(
    private val origin: TagListMode,
    @JvmField val onFollowClick: (TagWithMetaData) -> Unit,
    @JvmField val onTagClick: (TagWithMetaData) -> Unit,
) : ListAdapter<TagWithMetaData, TagViewHolder>(TagDiffCallback()) {
    /**
     * Both drawables are set together in onCreateViewHolder, and RecyclerView creates a holder
     * before binding it, so bindFollowState can read them.
     */
    private lateinit var followingDrawable: Drawable
    private lateinit var unfollowDrawable: Drawable
    
    override fun onBindViewHolder(viewHolder: TagViewHolder, position: Int) {
        val tag = getItem(position)
        viewHolder.tagName.text = tag.name

        // A picture is shown only for verified tags whose details are ready; every other case
        // falls back to the hashtag background with no verification icon.
        if (tag.isVerified && tag.tagDetailsReady) {
            if (tag.profilePicUrl == null) {
                // Clearing first cancels any Glide load still pending for this recycled view, so
                // it cannot later overwrite the fallback drawable.
                Glide.with(viewHolder.tagImage.context).clear(viewHolder.tagImage)
                viewHolder.tagImage.setImageDrawable(SkiApplication.instance.getDrawable(R.drawable.ic_hashtag_background))
            } else {
                Glide.with(viewHolder.tagImage.context)
                    .load(tag.profilePicUrl)
                    .error(R.drawable.ic_logo_02)
                    .into(viewHolder.tagImage)
            }
            viewHolder.tagName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_verification_color, 0)
            
        } else {
            Glide.with(viewHolder.tagImage.context).clear(viewHolder.tagImage)
            viewHolder.tagImage.setImageDrawable(SkiApplication.instance.getDrawable(R.drawable.ic_hashtag_background))
            viewHolder.tagName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        // Only the two-line layout has an occurrence line; for example 0 shows no_events, 1 shows
        // 1 followed by the event string, and 3 shows 3 followed by the events string.
        if (origin == TagListMode.TwoLineMode) {
            val occurrence = tag.eventCount
            if (occurrence == 0) {
                viewHolder.tagOccurrence.text = viewHolder.itemView.context.getString(R.string.no_events)
            } else {
                viewHolder.tagOccurrence.text =
                    "$occurrence ${if (occurrence == 1) viewHolder.itemView.context.getString(R.string.event) else viewHolder.itemView.context.getString(
                        R.string.events
                    )}"
            }
        }

        bindFollowState(viewHolder, tag.isSubscribed)

        viewHolder.tagNameLayout.setOnClickActionListener(TagPressedLogger(tag)) {
            // The item is read at click time from adapterPosition rather than the bound position,
            // so a row that moved after binding reports its current item.
            onTagClick(getItem(viewHolder.adapterPosition))
        }

        viewHolder.itemView.setOnClickActionListener(TagPressedLogMessage(tag)) {
            onTagClick(getItem(viewHolder.adapterPosition))
        }

        viewHolder.tagName.setOnClickActionListener(TagPressedDebugMessage(tag)) {
            onTagClick(getItem(viewHolder.adapterPosition))
        }

        viewHolder.tagName.setOnClickActionListener(TagPressedTraceMessage(tag)) {
            onTagClick(getItem(viewHolder.adapterPosition))
        }

        viewHolder.tagOccurrence.setOnClickActionListener(TagPressedEventMessage(tag)) {
            onTagClick(getItem(viewHolder.adapterPosition))
        }

        viewHolder.followStatus.setOnClickActionListener(TagAdapterLogger(this, viewHolder)) {
            onFollowClick(getItem(viewHolder.adapterPosition))
        }
    }

    override fun onBindViewHolder(
        viewHolder: TagViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind; otherwise the first payload must be a
        // TagWithMetaData, as getChangePayload produces.
        if (payloads.isEmpty()) {
            onBindViewHolder(viewHolder, position)
        } else {
            bindFollowState(viewHolder, (payloads[0] as TagWithMetaData).isSubscribed)
        }
    }

    private fun bindFollowState(viewHolder: TagViewHolder, isSubscribed: Boolean) {
        // A subscribed tag gets the inactive background with the following text and icon; an
        // unsubscribed one gets the active background with the follow text and notification icon.
        viewHolder.followStatus.background = if (isSubscribed) unfollowDrawable else followingDrawable
        if (isSubscribed) {
            viewHolder.followStatus.text =
                viewHolder.itemView.resources.getString(R.string.following)
            viewHolder.followStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_following, 0)

        } else {
            viewHolder.followStatus.text = viewHolder.itemView.resources.getString(R.string.follow)
            viewHolder.followStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_notification, 0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        // Checking one drawable is enough because both are assigned in the same block.
        if (!this::followingDrawable.isInitialized) {
            unfollowDrawable = parent.resources.getDrawable(
                R.drawable.background_follow_inactive, null
            )
            followingDrawable = parent.resources.getDrawable(
                R.drawable.background_follow_active, null
            )
        }
        // The layout follows the list mode fixed at construction, so every row in one adapter uses
        // the same layout.
        val layout = when (origin) {
            TagListMode.OneLineMode -> R.layout.tag_subscription_item_one_line
            TagListMode.TwoLineMode -> R.layout.tag_subscription_item_two_lines
        }
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return TagViewHolder(view)
    }
    companion object {
        /**
         * The item at a position, for the Java click listeners (getItem is protected).
         */
        @JvmStatic
        fun getTagAt(adapter: TagSubscriptionAdapter, position: Int): TagWithMetaData = adapter.tagAt(position)
    }

    private fun tagAt(position: Int): TagWithMetaData = getItem(position)

    class TagDiffCallback : DiffUtil.ItemCallback<TagWithMetaData>() {
        override fun areItemsTheSame(oldItem: TagWithMetaData, newItem: TagWithMetaData): Boolean {
            // Items are matched by name alone, so two tags with the same name count as one item.
            return oldItem.name == newItem.name
        }
        override fun areContentsTheSame(oldItem: TagWithMetaData, newItem: TagWithMetaData): Boolean {
            return oldItem.name == newItem.name && oldItem.isSubscribed == newItem.isSubscribed &&
                sameDetails(oldItem, newItem)
        }
        /**
         * The whole new item is the payload. The partial bind reads only isSubscribed from it.
         * When more than the follow state changed there is no payload, so the row fully rebinds.
         */
        override fun getChangePayload(oldItem: TagWithMetaData, newItem: TagWithMetaData): Any? {
            // Name is already equal here and contents differ, so equal details leave only
            // isSubscribed as the change.
            return if (sameDetails(oldItem, newItem)) newItem else null
        }
        private fun sameDetails(oldItem: TagWithMetaData, newItem: TagWithMetaData): Boolean {
            return oldItem.eventCount == newItem.eventCount &&
                oldItem.isVerified == newItem.isVerified &&
                oldItem.tagDetailsReady == newItem.tagDetailsReady &&
                oldItem.profilePicUrl == newItem.profilePicUrl
        }
    }
}
