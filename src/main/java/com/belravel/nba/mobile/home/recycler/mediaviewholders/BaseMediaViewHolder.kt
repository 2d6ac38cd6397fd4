/*
 * Binds the first media item of a card into whichever media views the layout has. Each view is
 * optional, so one holder serves layouts with different parts. bind fills text, the image and
 * badges, and registers the tap action. It then calls updateStyling, which reaches the overridden
 * colour hooks below. Inline playback reads the item kept by the last bind. It builds a fresh
 * VideoView inside the container and calls the pre-action and pause-action callbacks set by
 * subclasses or owners.
 */
package com.belravel.nba.mobile.home.recycler.mediaviewholders

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.VideoView
import com.bumptech.glide.Glide
import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.show
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.home.recycler.IsItemReadTask
import com.belravel.nba.mobile.home.recycler.MiscDataProvider
import com.belravel.nba.mobile.media.MediaActivity
import com.belravel.nba.mobile.media.MediaIconFactory
import com.belravel.nba.mobile.ui.YCShareButtonView
import com.belravel.nba.mobile.util.config.Config
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobileapp.R

/**
 * A card of one media item: title, author, image, share button, read overlay and live badge.
 * A tap opens the item's clickthrough link, else plays it in MediaActivity. The inline actions
 * play it in inlineMediaViewContainer instead; a tap on that player pauses it.
 */
open class BaseMediaViewHolder(itemView: View, provider: MiscDataProvider?) : BaseViewHolder(itemView) {

    /**
     * For holders that are given no MiscDataProvider; the provider is not read here in either
     * case.
     */
    constructor(itemView: View) : this(itemView, null)

    val mediaTitle: TextView? = itemView.findViewById(R.id.card_media_title)
    val mediaAuthor: TextView? = itemView.findViewById(R.id.card_media_author)
    val mediaImage: ImageView? = itemView.findViewById(R.id.card_media_image)
    val mediaDate: TextView? = itemView.findViewById(R.id.card_media_date)
    val shareButton: YCShareButtonView? = itemView.findViewById(R.id.card_media_share_button)
    val mediaReadOverlay: View? = itemView.findViewById(R.id.card_media_read_overlay)
    val mediaLiveIndicator: View? = itemView.findViewById(R.id.card_media_live_indicator)
    val inlineMediaViewContainer: ViewGroup? = itemView.findViewById(R.id.card_media_inline_container)
    private val mediaGradient: View? = itemView.findViewById(R.id.card_media_gradient)
    /**
     * Refreshed on every bind from the card's style. It is only half of the badge condition; the
     * item must also be live.
     */
    var liveIndicatorEnabled = false
    /**
     * The item from the last bind, kept so that playInline can read its stream. It is null before
     * any bind, or when the card had no items.
     */
    private var item: MediaItem? = null
    /**
     * Both default to no-ops, so inline playback works without either setter having been called.
     */
    private var preAction: () -> Unit = {}
    private var pauseAction: () -> Unit = {}

    val inlineVideoAction = View.OnClickListener { playInline() }
    // A VideoView plays audio streams as well
    val inlineAudioAction = inlineVideoAction

    override fun bind(card: ShadowCard) {
        liveIndicatorEnabled = card.style.liveIndicatorEnabled
        val mediaItem = Card.getMediaItem(card)
        item = mediaItem
        // A card with no media item skips all of this. Only updateStyling runs, so the text, image
        // and click action are left as they were.
        if (mediaItem != null) {
            mediaTitle?.text = mediaItem.title
            mediaAuthor?.text = mediaItem.author
            // The generic placeholder shows at once. If a full image URL is set, Glide later
            // replaces it in the same ImageView.
            mediaImage?.setImageBitmap(MediaIconFactory.getGenericBitmap(context, mediaItem.type))
            if (mediaItem.fullImageUrl.isNotBlank()) {
                mediaImage?.let { Glide.with(context).load(mediaItem.fullImageUrl.trim()).into(it) }
            }
            // Example: a style with live="true" and an item that is not live_now hides the badge.
            // Both must hold to show it.
            if (liveIndicatorEnabled && mediaItem.live_now) mediaLiveIndicator?.show() else mediaLiveIndicator?.hide()
            mediaReadOverlay?.let {
                // The key is the item's id, or its group id when the id is empty. MediaActivity
                // uses the same rule when it marks an item read, so the two match up.
                if (Config.readMediaOverlayDisable) it.hide()
                else IsItemReadTask(it, context).execute(if (mediaItem.id.isEmpty()) mediaItem.groupId else mediaItem.id)
            }
            // The button needs both the card's share flag and an item that allows sharing. The
            // analytics major and minor were set on cardView by the adapter before bind.
            if (card.style.showShareButton && mediaItem.social.isShareable) {
                shareButton?.setShareData(mediaItem, cardView.major, cardView.minor)
                shareButton?.show()
            } else {
                shareButton?.hide()
            }
            // A non-blank clickthrough URL takes priority over playback. Videos are played with
            // category "VOD", and other types with no category.
            setCardOnClickAction(View.OnClickListener {
                if (mediaItem.cardData.clickthroughURL.isNotBlank()) {
                    YCUrlResolver.get()?.resolveUrl(mediaItem.cardData.clickthroughURL, context)
                } else {
                    MediaActivity.playMediaItem(context, mediaItem, if (mediaItem.type == MediaItem.Type.VIDEO) "VOD" else null, null)
                }
            })
            // Forwarding to performClick runs the card listener, so a tap on the image also
            // reports the click.
            mediaImage?.setOnClickListener { cardView.performClick() }
        }
        updateStyling(card.style)
    }

    /**
     * The share icon is tinted with the title colour so the two match on the card.
     */
    override fun updateCardPrimaryTextColor(color: Int) {
        mediaTitle?.setTextColor(color)
        shareButton?.setColorFilter(color)
    }

    override fun updateCardSecondaryTextColor(color: Int) {
        mediaAuthor?.setTextColor(color)
        mediaDate?.setTextColor(color)
    }

    fun setInlineMediaPlaybackPreAction(action: () -> Unit) {
        preAction = action
    }

    fun setInlineMediaPlaybackPauseAction(action: () -> Unit) {
        pauseAction = action
    }

    /** Darkens the image towards its bottom, under the text. */
    fun applyGradient() {
        // Black at alpha 200 of 255 at the bottom, fading to transparent at the top.
        mediaGradient?.background = GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, intArrayOf(Color.argb(200, 0, 0, 0), Color.TRANSPARENT))
    }

    /**
     * Each call makes a new VideoView. The container is cleared first, so it never holds more than
     * one player. preAction runs only after start has been called.
     */
    private fun playInline() {
        val player = VideoView(context)
        player.setOnClickListener {
            player.pause()
            pauseAction()
        }
        inlineMediaViewContainer?.removeAllViews()
        inlineMediaViewContainer?.addView(player)
        player.setVideoURI(Uri.parse(item?.stream))
        player.start()
        preAction()
    }
}
