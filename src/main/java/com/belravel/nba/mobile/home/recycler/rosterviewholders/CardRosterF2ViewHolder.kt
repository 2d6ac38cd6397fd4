/*
 * Binds a roster card by replacing the container's content with one freshly inflated player
 * layout. It fills the name, faded position, and a number/height/weight line. Text and separator
 * colours come from the card style rather than the styling callbacks. The click action is set on
 * the inflated layout and prefers a clickthrough URL over opening the player screen. When there is
 * no roster item, nothing changes, and the previous content stays.
 */
package com.belravel.nba.mobile.home.recycler.rosterviewholders

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.picasso.Picasso
import com.belravel.lfp.match_center.activities.LFPPlayerActivity
import com.belravel.mff.mnt.R
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver

class CardRosterF2ViewHolder(itemView: View) : BaseViewHolder(itemView) {

    override fun bind(card: ShadowCard) {
        updateStyling(card.style)

        val playerData = Card.getRosterItem(card)
        if (playerData != null) {
            overrideAnalyticsTypeMinor(cardView.redesignAnalyticsReporter.buildAnalyticsTypeMinor(card.contentType, card.analyticsId, card.carouselPosition, playerData.id))

            // Clearing the container before inflating keeps exactly one player layout in it when
            // the holder is rebound.
            container?.removeAllViews()
            val playerLayout = inflater.inflate(
                R.layout.card_roster_f2_player_layout,
                container,
                false
            ) as ConstraintLayout

            val playerName = playerLayout.findViewById<TextView>(com.belravel.nba.mobileapp.R.id.card_roster_player_name)
            val playerInfo = playerLayout.findViewById<TextView>(com.belravel.nba.mobileapp.R.id.card_roster_player_info)
            val playerImage = playerLayout.findViewById<ImageView>(com.belravel.nba.mobileapp.R.id.card_roster_player_image)
            val playerNumber = playerLayout.findViewById<TextView>(com.belravel.nba.mobileapp.R.id.card_roster_player_position)
            val horizontalSeparator = playerLayout.findViewById<View>(com.belravel.nba.mobileapp.R.id.card_roster_horizontal_separator)
            val verticalSeparator = playerLayout.findViewById<View>(com.belravel.nba.mobileapp.R.id.card_roster_vertical_separator)

            playerName.text = playerData.name
            playerNumber.text = playerData.position
            playerName.setTextColor(card.style.getCardPrimaryTextColor(context))
            playerNumber.setTextColor(card.style.getCardPrimaryTextColor(context))
            // The position shares the primary text colour but is drawn at 15% opacity.
            playerNumber.alpha = 0.15f

            // For example, number 7, height "6-8" and weight "220" give "#7 6-8, 220".
            val info = "#${playerData.number} ${playerData.height}, ${playerData.weight}"
            playerInfo.text = info
            playerInfo.setTextColor(card.style.getCardSecondaryTextColor(context))

            val playerImageUrl = playerData.imageUrl
            // Because the layout is newly inflated, a blank URL leaves the image empty rather than
            // stale.
            if (playerImageUrl.trim().isNotEmpty()) {
                Picasso.get().load(playerData.imageUrl.trim()).into(playerImage)
            }

            // Both separators use the card border colour.
            horizontalSeparator.setBackgroundColor(card.style.getCardBorderColor(context))
            verticalSeparator.setBackgroundColor(card.style.getCardBorderColor(context))

            // The listener sits on the inflated layout. A non-blank clickthrough URL is resolved
            // first. Otherwise LFPPlayerActivity opens with the player id.
            playerLayout.setOnClickListener {
                if (playerData.cardData.clickthroughURL.isNotBlank()){
                    YCUrlResolver.get()?.resolveUrl(playerData.cardData.clickthroughURL, context)
                }else{
                    val i = Intent(context, LFPPlayerActivity::class.java)
                    i.putExtra(LFPPlayerActivity.EXTRA_PLAYER_ID, playerData.id)
                    context.startActivity(i)
                }
            }

            // The layout is added only after every view in it has been filled and coloured.
            container?.addView(playerLayout)
        }
    }
}
