/*
 * Binds one media card in a layout that swaps between an inline player area and a static
 * thumbnail. The play and pause actions that do this swap are registered before super.bind runs.
 * After the base binding, the card gets a short-month date and, depending on media type and style
 * flags, an inline video or audio tap handler. The bind ends by applying a gradient. Background
 * and border changes also recolour the title, author and share icon.
 */
package com.belravel.nba.mobile.home.recycler.mediaviewholders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.belravel.common.android.model.MediaItem
import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.show
import com.belravel.common.android.util.DLog
import com.belravel.common.android.util.DateFormatter
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.MiscDataProvider
import com.belravel.nba.mobile.ui.YCShareButtonView
import com.belravel.nba.mobile.util.config.Config
import java.text.ParseException

class MediaNFLA6ViewHolder(itemView: View, provider: MiscDataProvider) : BaseMediaViewHolder(itemView, provider) {

    override fun bind(card: ShadowCard) {
        // When inline playback starts, the inline view replaces the static container and read
        // overlay. The live indicator is hidden only when liveIndicatorEnabled is set.
        setInlineMediaPlaybackPreAction {
            inlineMediaViewContainer?.show()
            container?.hide()
            mediaReadOverlay?.hide()
            if (liveIndicatorEnabled){
                mediaLiveIndicator?.hide()
            }
        }

        // Reverses the pre-play swap, with one difference: the read overlay comes back only when
        // Config.readMediaOverlayDisable is false.
        setInlineMediaPlaybackPauseAction {
            inlineMediaViewContainer?.hide()
            container?.show()
            if (!Config.readMediaOverlayDisable){
                mediaReadOverlay?.show()
            }
            if (liveIndicatorEnabled){
                mediaLiveIndicator?.show()
            }
        }

        super.bind(card)

        val mediaItem = Card.getMediaItem(card)
        if (mediaItem != null) {
            try {
                // If formatting throws ParseException, the error is logged and the item's raw
                // date_string is shown instead.
                mediaDate?.text =
                    DateFormatter.formatDate(mediaItem.dateObject, DateFormatter.DATE_FORMATTER_MONTH_SHORT)
            } catch (e: ParseException) {
                DLog.e("Invalid date format in Media Card. Using default format", e)
                mediaDate?.text = mediaItem.date_string
            }

            // The two type checks are independent, but an item has one type, so at most one inline
            // listener is attached. Each is attached only when its style flag allows it.
            if (mediaItem.type == MediaItem.Type.VIDEO && card.style.inlineVideoEnabled) {
                mediaImage?.setOnClickListener(inlineVideoAction)
            }
            if (mediaItem.type == MediaItem.Type.AUDIO && card.style.inlineAudioEnabled) {
                mediaImage?.setOnClickListener(inlineAudioAction)
            }
        }

        applyGradient()
    }

    /**
     * Has no body, so this holder applies no primary text colour to any view.
     */
    override fun updateCardPrimaryTextColor(color: Int) {

    }

    override fun updateBackgroundAndBorderColor(cardBGColor: Int, cardBorderColor: Int, borderRadius: Int) {
        super.updateBackgroundAndBorderColor(cardBGColor, cardBorderColor, borderRadius)
        // The title, author and share icon take the card background colour, after the base class
        // has handled background and border.
        mediaTitle?.setTextColor(cardBGColor)
        mediaAuthor?.setTextColor(cardBGColor)
        shareButton?.setColorFilter(cardBGColor)
    }
}
