/*
 * Shows up to three highlighted overview stats of a team on a home card, each as a value and name
 * pair in its own container. bind applies the card style. It then either hands the card to the
 * loader when no team stats item is attached, or fills the three slots from that item. Slot n is
 * filled from entry n-1 of highlightOverviewStats and shown. Slots past the end of the list are
 * hidden, so a recycled holder never keeps stats from an earlier card.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.belravel.common.android.ui.hide
import com.belravel.common.android.ui.show
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.statistics.team.data.TeamData
import com.belravel.nba.mobileapp.R

class CardTeamStatsF38ViewHolder(itemView: View, private val loader: RecyclerViewDataLoader?) : BaseViewHolder(itemView) {
    private val teamStatsContainer: ViewGroup = itemView.findViewById(R.id.card_team_stats_container)
    private val teamStatContainer1: ViewGroup = itemView.findViewById(R.id.card_team_stats_container1)
    private val teamStat1Name: TextView = itemView.findViewById(R.id.card_team_stats_stat1_name)
    private val teamStat1Value: TextView = itemView.findViewById(R.id.card_team_stats_stat1_value)
    private val teamStatContainer2: ViewGroup = itemView.findViewById(R.id.card_team_stats_container2)
    private val teamStat2Name: TextView = itemView.findViewById(R.id.card_team_stats_stat2_name)
    private val teamStat2Value: TextView = itemView.findViewById(R.id.card_team_stats_stat2_value)
    private val teamStatContainer3: ViewGroup = itemView.findViewById(R.id.card_team_stats_container3)
    private val teamStat3Name: TextView = itemView.findViewById(R.id.card_team_stats_stat3_name)
    private val teamStat3Value: TextView = itemView.findViewById(R.id.card_team_stats_stat3_value)

    override fun bind(card: ShadowCard) {
        updateStyling(card.style)

        // With no team stats on the card yet, the loader gets the card and its adapter position
        // and nothing is bound here; a null loader leaves the card only styled.
        if (Card.getTeamStatsItem(card) == null) {
            loader?.loadDataFor(card, adapterPosition)
        } else {
            Card.getTeamStatsItem(card)?.let {
                bindTeamStatsData(it, card)
            }
        }
    }

    /**
     * Values take the style's secondary tint and names its primary text color, set again on every
     * bind because each bound card brings its own style.
     */
    private fun bindTeamStatsData(teamData: TeamData, card: ShadowCard) {
        // Tag analytics with this card's team
        val analyticsTypeMinor = cardView.redesignAnalyticsReporter
                .buildAnalyticsTypeMinor(card.contentType, card.analyticsId, card.carouselPosition, teamData.id)
        overrideAnalyticsTypeMinor(analyticsTypeMinor)

        // Loading team stats
        if (teamData.highlightOverviewStats.size > 0) {
            // Example: a list of two stats fills slots 1 and 2 and hides slot 3; an empty list
            // hides all three containers.
            teamStat1Value.text = teamData.highlightOverviewStats[0].value
            teamStat1Value.setTextColor(card.style.getCardSecondaryTintColor(context))
            teamStat1Name.text = teamData.highlightOverviewStats[0].name
            teamStat1Name.setTextColor(card.style.getCardPrimaryTextColor(context))
            teamStatContainer1.show()
        } else {
            teamStatContainer1.hide()
        }

        if (teamData.highlightOverviewStats.size > 1) {
            teamStat2Value.text = teamData.highlightOverviewStats[1].value
            teamStat2Value.setTextColor(card.style.getCardSecondaryTintColor(context))
            teamStat2Name.text = teamData.highlightOverviewStats[1].name
            teamStat2Name.setTextColor(card.style.getCardPrimaryTextColor(context))
            teamStatContainer2.show()
        } else {
            teamStatContainer2.hide()
        }

        if (teamData.highlightOverviewStats.size > 2) {
            teamStat3Value.text = teamData.highlightOverviewStats[2].value
            teamStat3Value.setTextColor(card.style.getCardSecondaryTintColor(context))
            teamStat3Name.text = teamData.highlightOverviewStats[2].name
            teamStat3Name.setTextColor(card.style.getCardPrimaryTextColor(context))
            teamStatContainer3.show()
        } else {
            teamStatContainer3.hide()
        }
    }
}
