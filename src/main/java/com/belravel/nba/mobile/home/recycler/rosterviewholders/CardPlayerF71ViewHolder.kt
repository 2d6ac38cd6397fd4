/*
 * Binds a single roster player card. It applies the style, reads the roster item and reports an
 * analytics minor type that includes the player id. It then fills the image, name, position and
 * number, sets a click action, and rebuilds a list of stat cells. Last, it re-anchors the image's
 * start edge according to whether any stats exist. bindPlayerCardData is public and takes the
 * player directly. When the player is null it does nothing, so views keep what they showed before.
 */
package com.belravel.nba.mobile.home.recycler.rosterviewholders

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.squareup.picasso.Picasso
import com.belravel.lfp.match_center.activities.LFPPlayerActivity
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.statistics.data.Stat
import com.belravel.nba.mobile.statistics.data.StatisticsPlayer
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.belravel.nba.mobileapp.R

class CardPlayerF71ViewHolder(itemView: View) : BaseViewHolder(itemView) {

    private val playerImage : ImageView = itemView.findViewById(R.id.card_player_image)
    private val playerName : TextView = itemView.findViewById(R.id.card_player_name)
    private val playerInfo : TextView = itemView.findViewById(R.id.card_player_info)
    private val playerNumber : TextView = itemView.findViewById(R.id.card_player_number)
    private val playerStatsContainer : ViewGroup = itemView.findViewById(R.id.card_player_stat_container)

    override fun bind(card: ShadowCard) {
        updateStyling(card.style)

        val playerData = Card.getRosterItem(card)
        bindPlayerCardData(playerData, card)
    }

    fun bindPlayerCardData(playerData: StatisticsPlayer?, card: ShadowCard){
        if (playerData != null) {
            overrideAnalyticsTypeMinor(cardView.redesignAnalyticsReporter.buildAnalyticsTypeMinor(card.contentType, card.analyticsId, card.carouselPosition, playerData.id))

            val playerImageUrl = playerData.heroImageUrl
            // The image is loaded only for a non-blank trimmed URL. There is no else branch, so a
            // blank URL leaves whatever drawable the recycled playerImage already held.
            if (playerImageUrl.trim().isNotBlank()) {
                Picasso.get().load(playerData.heroImageUrl.trim()).into(playerImage)
            }
            playerName.text = playerData.name
            playerInfo.text = playerData.positionLong
            // The number is prefixed with a hash, so 23 becomes "#23".
            playerNumber.text = "#${playerData.number}"

            setCardOnClickAction(View.OnClickListener {
                // A non-blank clickthrough URL takes precedence. Otherwise LFPPlayerActivity opens
                // with the player id under EXTRA_PLAYER_ID.
                if (playerData.cardData.clickthroughURL.isNotBlank()){
                    YCUrlResolver.get()?.resolveUrl(playerData.cardData.clickthroughURL, context)
                }else{
                    val i = Intent(context, LFPPlayerActivity::class.java)
                    i.putExtra(LFPPlayerActivity.EXTRA_PLAYER_ID, playerData.id)
                    context.startActivity(i)
                }
            })

            val playerStats = playerData.playerStats
            setStatsContainer(playerStats)
            // Requires container to be a ConstraintLayout. Otherwise the cast throws.
            val cardLayout = container as ConstraintLayout
            val constraintSet = ConstraintSet()
            // Cloning copies the layout's current constraints, so only the image's start edge
            // changes. applyTo writes the result back.
            constraintSet.clone(cardLayout)

            // Anchor the image to the guideline only when there are stats to show beside it
            if (playerStats.isNotEmpty()){
                constraintSet.connect(com.belravel.mff.mnt.R.id.card_player_image, ConstraintSet.START, com.belravel.mff.mnt.R.id.vguideline, ConstraintSet.END, 0 )
            }
            else {
                constraintSet.connect(com.belravel.mff.mnt.R.id.card_player_image, ConstraintSet.START, cardLayout.id, ConstraintSet.START, 0 )
            }
            constraintSet.applyTo(cardLayout)
        }
    }

    /**
     * Secondary text colour applies only to the info line.
     */
    override fun updateCardSecondaryTextColor(color: Int) {
        playerInfo.setTextColor(color)
    }

    /**
     * The primary tint colours the jersey number text.
     */
    override fun updateCardPrimaryTintColor(color: Int) {
        playerNumber.setTextColor(color)
    }

    override fun updateCardBackgroundImage(cardBackgroundImageUrl: String, cardBGColor: Int, cardBorderColor: Int, borderRadius: Int) {
        super.updateCardBackgroundImage(
            cardBackgroundImageUrl,
            cardBGColor,
            cardBorderColor,
            borderRadius
        )
    }

    override fun updateCardSecondaryTintColor(color: Int) {
        // After the base tint handling, the player name takes the secondary tint colour.
        super.updateCardSecondaryTintColor(color)
        playerName.setTextColor(color)
    }

    private fun setStatsContainer(playerStats: ArrayList<Stat>){

        // Clearing first means rebinding a recycled holder does not pile up old stat cells. An
        // empty list leaves the container empty.
        playerStatsContainer.removeAllViews()
        for (stat in playerStats) {
            val v = inflater.inflate(com.belravel.mff.mnt.R.layout.card_f71_stat_cell, playerStatsContainer, false) as TextView
            // Each cell shows the value, then the name. For example, value 12 and name "PTS" give
            // "12 PTS".
            v.text = "${stat.value} ${stat.name}"
            playerStatsContainer.addView(v)
        }
    }
}
