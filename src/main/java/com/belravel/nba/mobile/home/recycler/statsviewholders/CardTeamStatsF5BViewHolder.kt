/*
 * Fills a home card with a leader category: a heading, a first leader with name, number, position,
 * stat value and photo, and two more leaders with name, number and position. bind styles the card,
 * then either passes it to the loader when no leader category item is attached or binds that item.
 * Each leader slot is shown or made invisible depending on whether its id is blank. The first
 * leader's photo is cancelled and cleared before any new load, so a recycled holder shows no
 * earlier photo. The color hook overrides each call the base version first, then carry the colors
 * over to this card's own text views and separator.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.squareup.picasso.Picasso
import com.belravel.common.android.util.LeaderCategory
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobileapp.R

class CardTeamStatsF5BViewHolder(itemView: View, private val loader: RecyclerViewDataLoader?) : BaseViewHolder(itemView) {
    private val cardHeading: TextView = itemView.findViewById(R.id.card_team_stats_heading)
    private val leader1Name: TextView = itemView.findViewById(R.id.card_team_stats_leader1_name)
    private val leader1Pos: TextView = itemView.findViewById(R.id.card_team_stats_leader1_position)
    private val leader1StatValue: TextView = itemView.findViewById(R.id.card_team_stats_leader1_stat_value)
    private val leader1Image: ImageView = itemView.findViewById(R.id.card_team_stats_leader1_image)

    private val leaderSeparator: View = itemView.findViewById(R.id.card_team_stats_leader_separator)

    private val leader2Name: TextView = itemView.findViewById(R.id.card_team_stats_leader2_name)
    private val leader2Number: TextView = itemView.findViewById(R.id.card_team_stats_leader2_number)
    private val leader2Pos: TextView = itemView.findViewById(R.id.card_team_stats_leader2_position)

    private val leader3Name: TextView = itemView.findViewById(R.id.card_team_stats_leader3_name)
    private val leader3Number: TextView = itemView.findViewById(R.id.card_team_stats_leader3_number)
    private val leader3Pos: TextView = itemView.findViewById(R.id.card_team_stats_leader3_position)

    override fun bind(card: ShadowCard) {
        updateStyling(card.style)

        // Without a leader category the loader receives the card and adapter position, and the
        // leader views are not touched until an item is bound.
        if (Card.getLeaderCategoryItem(card) == null) {
            loader?.loadDataFor(card, adapterPosition)
        } else {
            Card.getLeaderCategoryItem(card)?.apply {
                bindLeaderCategoryData(this, card)
            }
        }
    }

    fun bindLeaderCategoryData(leaderCategory: LeaderCategory, card: ShadowCard) {
        // Tag analytics with this card's team
        val analyticsTypeMinor = cardView.redesignAnalyticsReporter
                .buildAnalyticsTypeMinor(card.contentType, card.analyticsId, card.carouselPosition, leaderCategory.teamId)
        overrideAnalyticsTypeMinor(analyticsTypeMinor)

        cardHeading.text = leaderCategory.title

        // A photo of a leader bound before, or still on its way, is dropped first.
        Picasso.get().cancelRequest(leader1Image)
        leader1Image.setImageDrawable(null)

        // A blank id marks an absent leader. Its text views are made invisible rather than gone,
        // so the layout keeps the space they take; a present leader's are shown again.
        if (!leaderCategory.leader1.id.isBlank()) {
            leader1Name.visibility = View.VISIBLE
            leader1Pos.visibility = View.VISIBLE
            leader1StatValue.visibility = View.VISIBLE
            leader1Name.text = leaderCategory.leader1.name
            // Example: number 23 and position "F" read "#23 F"; statVal "27.4" with statName "PPG"
            // reads "27.4 PPG".
            leader1Pos.text = "#${leaderCategory.leader1.number} ${leaderCategory.leader1.position}"
            leader1StatValue.text = "${leaderCategory.leader1.statVal} ${leaderCategory.leader1.statName}"

            // The image is requested only for a non-empty URL. Otherwise the image view stays empty.
            if (leaderCategory.leader1.heroImageUrl.isNotEmpty()) {
                Picasso.get().load(leaderCategory.leader1.heroImageUrl).into(leader1Image)
            }

        } else {
            // The photo was already cleared above, so an absent first leader also leaves its image
            // view blank.
            leader1Name.visibility = View.INVISIBLE
            leader1Pos.visibility = View.INVISIBLE
            leader1StatValue.visibility = View.INVISIBLE
        }

        if (!leaderCategory.leader2.id.isBlank()) {
            leader2Name.visibility = View.VISIBLE
            leader2Pos.visibility = View.VISIBLE
            leader2Number.visibility = View.VISIBLE
            leader2Name.text = leaderCategory.leader2.name
            leader2Pos.text = "#${leaderCategory.leader2.number} ${leaderCategory.leader2.position}"
        } else {
            leader2Name.visibility = View.INVISIBLE
            leader2Pos.visibility = View.INVISIBLE
            leader2Number.visibility = View.INVISIBLE
        }

        if (!leaderCategory.leader3.id.isBlank()) {
            leader3Name.visibility = View.VISIBLE
            leader3Pos.visibility = View.VISIBLE
            leader3Number.visibility = View.VISIBLE
            leader3Name.text = leaderCategory.leader3.name
            leader3Pos.text = "#${leaderCategory.leader3.number} ${leaderCategory.leader3.position}"
        } else {
            leader3Name.visibility = View.INVISIBLE
            leader3Pos.visibility = View.INVISIBLE
            leader3Number.visibility = View.INVISIBLE
        }
    }

    /**
     * All leader 2 and leader 3 text takes the primary text color, while leader 1's name and stat
     * value follow the secondary tint and its position the secondary text color.
     */
    override fun updateCardPrimaryTextColor(color: Int) {
        super.updateCardPrimaryTextColor(color)
        leader2Name.setTextColor(color)
        leader3Name.setTextColor(color)
        leader2Number.setTextColor(color)
        leader3Number.setTextColor(color)
        leader2Pos.setTextColor(color)
        leader3Pos.setTextColor(color)
    }

    override fun updateCardSecondaryTextColor(color: Int) {
        super.updateCardSecondaryTextColor(color)
        leader1Pos.setTextColor(color)
    }

    /**
     * The separator between leaders takes the border color here and in the background-image
     * variant, so it matches the card edge in both cases.
     */
    override fun updateBackgroundAndBorderColor(cardBGColor: Int, cardBorderColor: Int, borderRadius: Int) {
        super.updateBackgroundAndBorderColor(cardBGColor, cardBorderColor, borderRadius)
        leaderSeparator.setBackgroundColor(cardBorderColor)
    }

    override fun updateCardBackgroundImage(cardBackgroundImageUrl: String, cardBGColor: Int, cardBorderColor: Int, borderRadius: Int) {
        super.updateCardBackgroundImage(cardBackgroundImageUrl, cardBGColor, cardBorderColor, borderRadius)
        leaderSeparator.setBackgroundColor(cardBorderColor)
    }

    /**
     * The heading shares the secondary tint with the first leader's name and stat value.
     */
    override fun updateCardSecondaryTintColor(color: Int) {
        super.updateCardSecondaryTintColor(color)
        cardHeading.setTextColor(color)
        leader1Name.setTextColor(color)
        leader1StatValue.setTextColor(color)
    }
}
