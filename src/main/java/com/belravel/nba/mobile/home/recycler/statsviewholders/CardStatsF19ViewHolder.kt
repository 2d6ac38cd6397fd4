/*
 * Renders a game stats card in a RecyclerView: both team logos, a competition logo, each team's
 * recent results strip and one home/away comparison row per stat. bind applies the card style
 * first. If the card already carries box score data, it fills the views through bindStatsCard;
 * otherwise it asks the optional loader to fetch that data for this card and adapter position. The
 * results and comparison containers are emptied before being refilled, so rebinding a recycled
 * holder does not stack old rows. The colour hooks overridden here also recolour the results label
 * and the separator.
 */
package com.belravel.nba.mobile.home.recycler.statsviewholders

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.squareup.picasso.Picasso
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreData
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreStatList
import com.belravel.nba.mobile.gamestats.boxscore.data.BoxScoreTeam
import com.belravel.nba.mobile.home.cards.Card
import com.belravel.nba.mobile.home.cards.RecyclerViewDataLoader
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.home.recycler.BaseViewHolder
import com.belravel.nba.mobile.util.LogoFactory
import com.belravel.nba.mobileapp.R

/**
 * The loader is nullable; when it is null, a card without stats data gets no load request, and its
 * logos, results and stats are not filled.
 */
class CardStatsF19ViewHolder(itemView: View, private val loader: RecyclerViewDataLoader?) :
        BaseViewHolder(itemView) {

    private val awayTeamLogo: ImageView = itemView.findViewById(R.id.card_stats_away_team_logo)
    private val homeTeamLogo: ImageView = itemView.findViewById(R.id.card_stats_home_team_logo)
    private val competitionLogo: ImageView = itemView.findViewById(R.id.card_stats_competition_logo)
    private val awayTeamRecordContainer: ViewGroup = itemView.findViewById(R.id.card_stats_away_team_record_container)
    private val homeTeamRecordContainer: ViewGroup = itemView.findViewById(R.id.card_stats_home_team_record_container)
    private val teamRecordLabel: TextView = itemView.findViewById(R.id.card_stats_teams_record_label)
    private val teamRecordStatsSeparator: View = itemView.findViewById(R.id.card_stats_record_stats_separator)
    private val teamStatsComparisonContainer: ViewGroup = itemView.findViewById(R.id.card_stats_team_stats_container)

    override fun bind(card: ShadowCard) {
        val style: Style = card.style
        updateStyling(style)

        if (Card.getGameStatsItem(card) == null) {
            // The adapter position is passed along with the card, so the loader knows which row
            // asked for the data.
            loader?.loadDataFor(card, adapterPosition)
        } else {
            Card.getGameStatsItem(card)?.let { bindStatsCard(it, card) }
        }
    }

    fun bindStatsCard(boxScore: BoxScoreData, card: ShadowCard) {
        // The analytics type includes the game id, and overriding it ties this holder's analytics
        // to the specific game being shown.
        val analyticsTypeMinor = cardView.redesignAnalyticsReporter.buildAnalyticsTypeMinor(card.contentType, card.analyticsId, card.carouselPosition, boxScore.gameId)
        overrideAnalyticsTypeMinor(analyticsTypeMinor)

        // The tri-code URL decides whether a logo is shown; the image itself comes from the logo id
        LogoFactory.logoUrl(boxScore.homeTeam.triCode, LogoFactory.BackgroundType.LIGHT)?.let {
            if(!it.isBlank()){
                // When the tri-code URL is null or blank, no request is made and the home logo
                // view is left as it was; the loaded URL is trimmed of surrounding whitespace.
                Picasso.get().load(LogoFactory.logoUrl(boxScore.homeTeam.logoId, LogoFactory.BackgroundType.LIGHT).trim()).noPlaceholder().into(homeTeamLogo)
            }
        }

        LogoFactory.logoUrl(boxScore.awayTeam.triCode, LogoFactory.BackgroundType.LIGHT)?.let {
            if(!it.isBlank()){
                // Same rule for the away team: the tri-code URL gates the load, and the logo id
                // supplies the image.
                Picasso.get().load(LogoFactory.logoUrl(boxScore.awayTeam.logoId, LogoFactory.BackgroundType.LIGHT).trim()).noPlaceholder().into(awayTeamLogo)
            }
        }

        val competitionUrl = boxScore.competitionUrl
        // A blank competition URL skips the load and leaves the competition logo untouched.
        if (competitionUrl.isNotBlank()) {
            Picasso.get().load(boxScore.competitionUrl).into(competitionLogo)
        }

        // The label text is fixed; its colour comes from updateCardPrimaryTextColor.
        teamRecordLabel.text = "RESULTS"
        populateLastRecordDrawables(boxScore.homeTeam, homeTeamRecordContainer)
        populateLastRecordDrawables(boxScore.awayTeam, awayTeamRecordContainer)
        populateTeamComparisonStats(boxScore.statsSections, card.style)
    }

    /**
     * Only the results label takes the primary text colour here; comparison rows read their
     * colours straight from the style in populateTeamComparisonStats.
     */
    override fun updateCardPrimaryTextColor(color: Int) {
        teamRecordLabel.setTextColor(color)
    }

    override fun updateBackgroundAndBorderColor(cardBGColor: Int, cardBorderColor: Int, borderRadius: Int) {
        super.updateBackgroundAndBorderColor(cardBGColor, cardBorderColor, borderRadius)
        // The separator takes the border colour on both the plain background path and the
        // background image path, so it matches whichever path runs.
        teamRecordStatsSeparator.setBackgroundColor(cardBorderColor)
    }

    override fun updateCardBackgroundImage(cardBackgroundImageUrl: String, cardBGColor: Int, cardBorderColor: Int, borderRadius: Int) {
        super.updateCardBackgroundImage(cardBackgroundImageUrl, cardBGColor, cardBorderColor, borderRadius)
        teamRecordStatsSeparator.setBackgroundColor(cardBorderColor)
    }

    /**
     * Builds one indicator per lastResultValues entry, paired by index with lastResultTexts, so
     * lastResultTexts must be at least as long. For example, values ["W","l","D"] give form_w,
     * form_l and form_d backgrounds.
     */
    private fun populateLastRecordDrawables(team: BoxScoreTeam, matchCardRecordLayout: ViewGroup) {
        matchCardRecordLayout.removeAllViews()
        for (i in team.lastResultValues.indices) {
            val recordValue = team.lastResultValues[i]

            // Inflated without attaching so it gets the container's layout params; it is added
            // explicitly after styling.
            val indicator: LinearLayout = inflater.inflate(
                    com.belravel.mff.mnt.R.layout.lfp_match_card_record_indicator, matchCardRecordLayout, false) as LinearLayout

            val recordIndicatorText = indicator.findViewById<TextView>(com.belravel.mff.mnt.R.id.lfp_match_card_record_text)
            val drawable: Int

            recordIndicatorText.text = team.lastResultTexts[i]
            // The match ignores case; any value other than W or L, including an empty one, falls
            // to the form_d drawable.
            when (recordValue.toUpperCase()) {
                "W" -> drawable = com.belravel.mff.mnt.R.drawable.form_w
                "L" -> drawable = com.belravel.mff.mnt.R.drawable.form_l
                else -> drawable = com.belravel.mff.mnt.R.drawable.form_d
            }

            recordIndicatorText.setBackgroundResource(drawable)
            matchCardRecordLayout.addView(indicator)
        }
    }

    /**
     * Flattens every section into one row per stat, in list order, with nothing marking where a
     * section starts or ends. An empty list still clears the container first.
     */
    private fun populateTeamComparisonStats(statSections: List<BoxScoreStatList>, style: Style) {
        teamStatsComparisonContainer.removeAllViews()

        if (statSections.isEmpty()) {
            return
        }

        statSections.forEach { section ->
            if (!section.stats.isEmpty()) {
                section.stats.forEach { stat ->
                    val teamStatsComparisonLayout: ConstraintLayout = inflater.inflate(
                            com.belravel.mff.mnt.R.layout.card_stats_f19_team_stat_comparion_layout, teamStatsComparisonContainer, false) as ConstraintLayout
                    val awayTeamStatValue = teamStatsComparisonLayout.findViewById<TextView>(R.id.card_stats_f19_away_team_stat_value)
                    val homeTeamStatValue = teamStatsComparisonLayout.findViewById<TextView>(R.id.card_stats_f19_home_team_stat_value)
                    val teamStatLabel = teamStatsComparisonLayout.findViewById<TextView>(R.id.card_stats_f19_team_stat_label)
                    val teamStatsComparisonSeparator = teamStatsComparisonLayout.findViewById<View>(R.id.card_stats_f19_team_stats_separator)

                    awayTeamStatValue.text = stat.awayValue
                    // Each row's three texts use the primary text colour and its separator uses
                    // the border colour; both are read from the style for every row.
                    awayTeamStatValue.setTextColor(style.getCardPrimaryTextColor(context))

                    homeTeamStatValue.text = stat.homeValue
                    homeTeamStatValue.setTextColor(style.getCardPrimaryTextColor(context))

                    teamStatLabel.text = stat.name
                    teamStatLabel.setTextColor(style.getCardPrimaryTextColor(context))

                    teamStatsComparisonSeparator.setBackgroundColor(style.getCardBorderColor(context))

                    teamStatsComparisonContainer.addView(teamStatsComparisonLayout)
                }
            }
        }
    }
}
