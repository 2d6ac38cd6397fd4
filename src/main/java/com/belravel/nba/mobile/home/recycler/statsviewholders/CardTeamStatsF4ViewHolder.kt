/*
 * Renders a team's stats on a home card as a run of TeamStatBarView bars, one per named stat,
 * built fresh on every bind. bind styles the card, then either passes it to the loader when it
 * carries no team stats item or hands that item to bindTeamStatsData. That method clears the
 * container first. It then walks the nested stats lists in order and adds a filled-and-empty bar
 * for each stat whose rank percentage parses as a float.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import com.belravel.common.android.util.DLog
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.statistics.team.NamedValueStat
import com.belravel.nba.mobile.statistics.team.data.TeamData
import com.belravel.nba.mobile.ui.TeamStatBarView
import com.belravel.nba.mobileapp.R

class CardTeamStatsF4ViewHolder(itemView: View, private val loader: RecyclerViewDataLoader?) : BaseViewHolder(itemView) {
    private val teamStatsContainer: ViewGroup = itemView.findViewById(R.id.card_team_stats_container)

    override fun bind(card: ShadowCard) {
        updateStyling(card.style)

        // Missing team stats go to the loader with the adapter position; nothing is drawn until a
        // card that has data is bound.
        if (Card.getTeamStatsItem(card) == null) {
            loader?.loadDataFor(card, adapterPosition)
        } else {
            Card.getTeamStatsItem(card)?.apply {
                bindTeamStatsData(this, card)
            }
        }
    }

    fun bindTeamStatsData(teamData: TeamData, card: ShadowCard) {
        // Tag analytics with this card's team
        val analyticsTypeMinor = cardView.redesignAnalyticsReporter
                .buildAnalyticsTypeMinor(card.contentType, card.analyticsId, card.carouselPosition, teamData.id)
        overrideAnalyticsTypeMinor(analyticsTypeMinor)

        // Reset the container
        teamStatsContainer.removeAllViews()

        // Loading and updating new stats
        if (teamData.stats.size > 0) {
            // Inner lists are flattened into the one container in order; an empty outer list
            // leaves the container empty after the reset.
            teamData.stats.forEach {
                it.forEach { namedValueStat: NamedValueStat ->
                    try {
                        val teamStatBarView = TeamStatBarView(context)
                        teamStatBarView.setTeamStatTitle(namedValueStat.name, card.style.getCardPrimaryTextColor(context))
                        if (TextUtils.isEmpty(namedValueStat.rankPercentage)) {
                            // A blank percentage is written back as "0" into the stat object
                            // itself, so it parses and draws an all-empty bar.
                            namedValueStat.rankPercentage = "0"
                        }

                        // Example: "0.35" gives a fill weight of 0.35 and an empty weight of 0.65,
                        // and the value takes the card background color; "0.1" keeps the primary
                        // text color.
                        if (namedValueStat.rankPercentage.toFloat() >= 0.20f) {
                            teamStatBarView.setTeamStatValue(namedValueStat.value, card.style.getCardBGColor(context))
                        } else {
                            teamStatBarView.setTeamStatValue(namedValueStat.value, card.style.getCardPrimaryTextColor(context))
                        }

                        teamStatBarView.setTeamStatStandingValue(namedValueStat.shortDetail, card.style.getCardPrimaryTextColor(context))
                        teamStatBarView.setFillContainerWeight(namedValueStat.rankPercentage.toFloat(), 1f, card.style.getCardPrimaryTintColor(context))
                        teamStatBarView.setEmptyContainerWeight(1 - namedValueStat.rankPercentage.toFloat(), 1f, card.style.getCardBorderColor(context))
                        teamStatBarView.populate()
                        teamStatsContainer.addView(teamStatBarView)
                    } catch (e: NumberFormatException) {
                        // A non-numeric percentage throws before addView, so that stat adds no bar
                        // and the loop goes on with the next stat.
                        DLog.e("Incorrect Rank Percentage value", e)
                    }
                }
            }
        }
    }
}
