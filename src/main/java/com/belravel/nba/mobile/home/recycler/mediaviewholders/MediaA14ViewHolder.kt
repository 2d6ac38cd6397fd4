/*
 * Fills a two-slot media card from a ShadowCard and styles both slots alike. bind pulls the card's
 * media items and registers a combined impression action only when there are exactly two. It sets
 * each slot's visibility, and for each present item it calls bindMediaItem with that slot's views
 * and the card's style flags. bindMediaItem fills text, image and indicators and installs a click
 * listener that reports analytics, then either resolves a clickthrough URL or plays the item. The
 * three update overrides apply colors, corner radius and a bordered background to both slots at
 * once.
 */
package com.belravel.nba.mobile.home.recycler.mediaviewholders

import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.bumptech.glide.Glide
import com.belravel.common.android.analytics.AnalyticsManager
import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.ui.getStyledRectangleDrawable
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.show
import com.belravel.common.android.ui.UiUtils
import com.belravel.common.android.util.DateFormatter
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.IsItemReadTask
import com.belravel.nba.mobile.media.MediaActivity
import com.belravel.nba.mobile.media.MediaIconFactory
import com.belravel.nba.mobile.ui.YCShareButtonView
import com.belravel.nba.mobile.util.config.Config
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobileapp.R
import java.text.ParseException

/**
 * Finds every slot view once, at construction. Fields ending in 1 belong to the first media item
 * and fields ending in 2 to the second, and the two sets are used symmetrically throughout.
 */
class MediaA14ViewHolder(itemView: View) : BaseMediaViewHolder(itemView) {

    /**
     * The container receives the click listener and the bordered background, while the CardView
     * receives the corner radius and the visibility toggle.
     */
    private val card1Container: ViewGroup = itemView.findViewById(R.id.card_media_container1)
    private val cardView1: CardView = itemView.findViewById(R.id.card_media_cardview1)
    private val card1mediaTitle: TextView = itemView.findViewById(R.id.card_media_title1)
    private val card1mediaImage: ImageView = itemView.findViewById(R.id.card_media_image1)
    private val card1LiveIndicator: ImageView = itemView.findViewById(R.id.card_media_live_indicator1)
    private val card1mediaIconOverlay: ImageView = itemView.findViewById(R.id.card_media_overlay_icon1)
    private val card1date: TextView = itemView.findViewById(R.id.card_media_date1)
    private val card1ShareButton: YCShareButtonView = itemView.findViewById(R.id.card_media_share_button1)
    /**
     * The read overlay is handed to IsItemReadTask during binding, is hidden when an item has no
     * usable id, and is made visible after a click on a non-live item.
     */
    private val card1mediaReadOverlay: View = itemView.findViewById(R.id.card_media_read_overlay1)
    private val card1Label: TextView = itemView.findViewById(R.id.card_media_label1)

    private val card2Container: ViewGroup = itemView.findViewById(R.id.card_media_container2)
    private val cardView2: CardView = itemView.findViewById(R.id.card_media_cardview2)
    private val card2mediaTitle: TextView = itemView.findViewById(R.id.card_media_title2)
    private val card2mediaImage: ImageView = itemView.findViewById(R.id.card_media_image2)
    private val card2LiveIndicator: ImageView = itemView.findViewById(R.id.card_media_live_indicator2)
    private val card2mediaIconOverlay: ImageView = itemView.findViewById(R.id.card_media_overlay_icon2)
    private val card2date: TextView = itemView.findViewById(R.id.card_media_date2)
    private val card2ShareButton: YCShareButtonView = itemView.findViewById(R.id.card_media_share_button2)
    private val card2mediaReadOverlay: View = itemView.findViewById(R.id.card_media_read_overlay2)
    private val card2Label: TextView = itemView.findViewById(R.id.card_media_label2)

    override fun bind(card: ShadowCard) {
        val mediaItems = Card.getMediaItems(card)
        // If getMediaItems returns null, neither slot nor the impression action is touched, but
        // updateStyling below still runs.
        mediaItems?.let {
            // The A14 impression event carries both item ids, so it is only set up for exactly two
            // items.
            if (it.size == 2) {
                cardView.setCardImpCustomAction {
                    cardView.redesignAnalyticsReporter.reportA14CardImpressionEvent(
                        cardView.major,
                        cardView.minor,
                        it[0].id,
                        it[1].id,
                        Config.APP_ID,
                        card.analyticsId
                    )
                }
            } else {
                // The action is cleared here, so a reused holder does not keep the impression
                // action of an earlier two-item card.
                cardView.setCardImpCustomAction(null)
            }
            // Each slot is bound only if its item exists. A slot without an item is made
            // invisible, so it shows nothing of a card bound before.
            cardView1.visibility = if (it.size > 0) View.VISIBLE else View.INVISIBLE
            cardView2.visibility = if (it.size > 1) View.VISIBLE else View.INVISIBLE
            // With one item, slot one is bound and shown, and slot two stays invisible and
            // unbound.
            if (it.size > 0) {
                bindMediaItem(
                    it[0],
                    card1mediaTitle,
                    card1date,
                    card1mediaImage,
                    card1ShareButton,
                    card1Container,
                    card.analyticsId,
                    card1mediaIconOverlay,
                    card1Label,
                    card1LiveIndicator,
                    card.style.showDate,
                    card.style.showShareButton,
                    card1mediaReadOverlay,
                    card.style.showMediaTypeLabel,
                    card.style.liveIndicatorEnabled,
                    card.style.mediaTypeIndicatorLabel
                )
            }
            // Items after the second are ignored, because there are only two slots.
            if (it.size > 1) {
                bindMediaItem(
                    it[1],
                    card2mediaTitle,
                    card2date,
                    card2mediaImage,
                    card2ShareButton,
                    card2Container,
                    card.analyticsId,
                    card2mediaIconOverlay,
                    card2Label,
                    card2LiveIndicator,
                    card.style.showDate,
                    card.style.showShareButton,
                    card2mediaReadOverlay,
                    card.style.showMediaTypeLabel,
                    card.style.liveIndicatorEnabled,
                    card.style.mediaTypeIndicatorLabel
                )
            }
        }

        updateStyling(card.style)
    }

    /**
     * Writes one item into one slot's views. Most views get an explicit show or hide on each
     * branch, so state from an item bound earlier into the same reused views is overwritten. The
     * read overlay is the exception: for live events it is left as it was.
     */
    private fun bindMediaItem(
        mediaItem: MediaItem,
        titleView: TextView,
        dateView: TextView,
        mediaImage: ImageView,
        shareButton: YCShareButtonView,
        container: View,
        analyticsId: String,
        mediaOverlay: ImageView?,
        mediaLabel: TextView,
        mediaLiveIndicator: ImageView,
        showDate: Boolean,
        showShareButton: Boolean,
        mediaReadOverlay: View?,
        showMediaTypeLabel: Boolean,
        showLiveIndicator: Boolean,
        mediaTypeIndicatorLabel: String?,
    ) {

        // This mutates the shared MediaItem. The major stored here is what the click registration
        // and the share data read later.
        mediaItem.resourceMajor = cardView.major

        titleView.text = mediaItem.title

        // The date uses the short-month format. If parsing throws ParseException, the raw
        // date_string is shown as it is.
        try {
            dateView.text = DateFormatter.formatDate(
                mediaItem.dateObject,
                DateFormatter.DATE_FORMATTER_MONTH_SHORT
            )
        } catch (e: ParseException) {
            dateView.text = mediaItem.date_string
        }

        // The label text depends on the item type, and the style flag decides whether it appears
        // at all.
        if (showMediaTypeLabel) {
            val label = when (mediaItem.type) {
                // These labels come from the com.belravel.mff.mnt resources, not the app's own R.
                // NEWS and any unlisted type fall through to the news label.
                MediaItem.Type.VIDEO -> context.resources.getString(com.belravel.mff.mnt.R.string.media_type_video)
                MediaItem.Type.AUDIO -> context.resources.getString(com.belravel.mff.mnt.R.string.media_type_audio)
                MediaItem.Type.BLOG -> context.resources.getString(com.belravel.mff.mnt.R.string.media_type_blog)
                MediaItem.Type.PHOTOS -> context.resources.getString(com.belravel.mff.mnt.R.string.media_type_gallery)
                MediaItem.Type.MULTIPLE -> context.resources.getString(com.belravel.mff.mnt.R.string.media_type_multimedia)
                else -> context.resources.getString(com.belravel.mff.mnt.R.string.media_type_news)
            }
            mediaLabel.text = label
            mediaLabel.show()
        } else {
            mediaLabel.hide()
        }

        // The date text is set even when hidden, so turning showDate on later needs a rebind only
        // for visibility.
        if (showDate) dateView.show() else dateView.hide()

        // Three conditions must all hold: the item is live now, the card style enables the
        // indicator, and the app config enables live asset cards.
        if (mediaItem.live_now && showLiveIndicator && Config.USE_LIVE_ASSET_MEDIA_CARDS) {
            mediaLiveIndicator.show()
        } else {
            mediaLiveIndicator.hide()
        }

        // The type's generic bitmap is set before any load. A reused ImageView then never shows
        // the previous item's picture while Glide loads or when no URL exists.
        mediaImage.setImageBitmap(MediaIconFactory.getGenericBitmap(context, mediaItem.type))

        // Keep the generic placeholder unless a non-blank image URL is present
        val imageUrl = mediaItem.fullImageUrl
        if (imageUrl.trim().isNotEmpty()) {
            Glide.with(context).load(imageUrl.trim()).into(mediaImage)
        }

        // Read state is tracked only for non-live items. The id falls back to groupId when id is
        // empty. For example, id "" with groupId "g7" queries "g7", and if both are empty the
        // overlay is hidden.
        if (!mediaItem.live_event && mediaReadOverlay != null) {
            var itemId: String? = null
            if (TextUtils.isEmpty(mediaItem.id)) {
                if (!TextUtils.isEmpty(mediaItem.groupId)) {
                    itemId = mediaItem.groupId
                }
            } else {
                itemId = mediaItem.id
            }

            itemId?.let { id ->
                IsItemReadTask(mediaReadOverlay, context).execute(id)
            } ?: mediaReadOverlay.hide()
        }

        // The overlay is hidden first and shown again only for VIDEO (play button) or AUDIO (audio
        // button). Every other type leaves it hidden.
        mediaOverlay?.apply {
            hide()
            when (mediaItem.type) {
                MediaItem.Type.VIDEO -> {
                    setImageResource(com.belravel.mff.mnt.R.drawable.video_play_button_alt)
                    show()
                }

                MediaItem.Type.AUDIO -> {
                    setImageResource(com.belravel.mff.mnt.R.drawable.audio_button_alt)
                    show()
                }

                else -> {}
            }
        }

        // Each click first reports a card click with content type Media, the card's analyticsId,
        // -1 and the item id, whichever path follows.
        container.setOnClickListener {
            cardView.redesignAnalyticsReporter.reportCardClickEvent(
                cardView.major, cardView.minor, cardView.redesignAnalyticsReporter.buildAnalyticsTypeMinor(
                    Card.ContentType.Media,
                    analyticsId,
                    -1,
                    mediaItem.id
                ), Config.APP_ID
            )
            // A non-empty clickthrough URL takes precedence over playback. If YCUrlResolver.get()
            // returns null, the click does nothing beyond the analytics report.
            if (!TextUtils.isEmpty(mediaItem.cardData.clickthroughURL)) {
                YCUrlResolver.get()?.resolveUrl(mediaItem.cardData.clickthroughURL, context)
            } else {
                AnalyticsManager.registerMediaItemClickEvent(
                    mediaItem.resourceMajor,
                    mediaItem.resourceMinor,
                    mediaItem.id,
                    null
                )

                // The third argument is "VOD" only for video items and null for every other type.
                MediaActivity.playMediaItem(
                    context,
                    mediaItem,
                    if (mediaItem.type == MediaItem.Type.VIDEO) "VOD" else null,
                    null
                )
            }
            // The overlay is shown right after a click on a non-live item, so it appears read
            // without waiting for a new IsItemReadTask.
            if (!mediaItem.live_event) {
                mediaReadOverlay?.apply {
                    visibility = View.VISIBLE
                }
            }
        }

        // Both the card style and the item's social flag must allow sharing. The share data uses
        // the resourceMajor set at the top of this method.
        if (showShareButton && mediaItem.social.isShareable) {
            shareButton.setShareData(mediaItem, mediaItem.resourceMajor, mediaItem.resourceMinor)
            shareButton.show()
        } else {
            shareButton.hide()
        }
    }

    /**
     * The primary color tints the titles and the share buttons of both slots. Labels and dates are
     * left to the secondary color or to nothing.
     */
    override fun updateCardPrimaryTextColor(color: Int) {
        card1mediaTitle.setTextColor(color)
        card2mediaTitle.setTextColor(color)

        card1ShareButton.setColorFilter(color)
        card2ShareButton.setColorFilter(color)
    }

    /**
     * Only the date views take the secondary color. The media type labels are not recolored here.
     */
    override fun updateCardSecondaryTextColor(color: Int) {
        card1date.setTextColor(color)
        card2date.setTextColor(color)
    }

    /**
     * borderRadius arrives in dp. It is converted to pixels for the CardViews and passed as-is to
     * getStyledRectangleDrawable.
     */
    override fun updateBackgroundAndBorderColor(
        cardBGColor: Int,
        cardBorderColor: Int,
        borderRadius: Int
    ) {
        cardView1.radius = UiUtils.dpToPixels(borderRadius)
        cardView2.radius = UiUtils.dpToPixels(borderRadius)
        // The background has a border width of 1 and the card's border color.
        val drawable = getStyledRectangleDrawable(
            GradientDrawable(),
            cardBGColor,
            cardBorderColor,
            1,
            borderRadius
        )
        // One drawable instance is set as the background of both containers.
        card1Container.background = drawable
        card2Container.background = drawable
    }
}
