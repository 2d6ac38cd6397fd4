package com.belravel.nba.mobile.home.recycler

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.belravel.common.android.ui.getStyledRectangleDrawable
import com.belravel.nba.mobile.home.cards.ShadowCard
import com.belravel.nba.mobile.home.cards.Style
import com.belravel.nba.mobile.ui.YCCardView
import com.belravel.nba.mobile.util.config.Config
import com.belravel.nba.mobileapp.R

/**
 * A home card's holder. Its item view is the card's YCCardView; container is the view with id
 * card_container, when the layout has one. updateStyling hands the style's colours to the
 * update hooks, which holders override; the base ones style the card itself.
 */
abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @JvmField
    val cardView: YCCardView = itemView as YCCardView
    val context: Context = itemView.context
    val inflater: LayoutInflater = LayoutInflater.from(context)
    val container: ViewGroup? = itemView.findViewById(R.id.card_container)
    private var analyticsTypeMinor = ""

    abstract fun bind(card: ShadowCard)

    fun updateStyling(style: Style) {
        updateCardPrimaryTextColor(style.getCardPrimaryTextColor(context))
        updateCardSecondaryTextColor(style.getCardSecondaryTextColor(context))
        updateCardPrimaryTintColor(style.getCardPrimaryTintColor(context))
        updateCardSecondaryTintColor(style.getCardSecondaryTintColor(context))
        if (style.backgroundImageUrl.isBlank()) {
            updateBackgroundAndBorderColor(style.getCardBGColor(context), style.getCardBorderColor(context), style.borderRadius)
        } else {
            updateCardBackgroundImage(style.backgroundImageUrl, style.getCardBGColor(context), style.getCardBorderColor(context), style.borderRadius)
        }
    }

    open fun updateCardPrimaryTextColor(color: Int) {
    }

    open fun updateCardSecondaryTextColor(color: Int) {
    }

    open fun updateCardPrimaryTintColor(color: Int) {
    }

    open fun updateCardSecondaryTintColor(color: Int) {
    }

    open fun updateBackgroundAndBorderColor(cardBGColor: Int, cardBorderColor: Int, borderRadius: Int) {
        cardView.background = getStyledRectangleDrawable(GradientDrawable(), cardBGColor, cardBorderColor, 1, borderRadius)
    }

    /** The colours show until the image has loaded; the image then fills the card. */
    open fun updateCardBackgroundImage(cardBackgroundImageUrl: String, cardBGColor: Int, cardBorderColor: Int, borderRadius: Int) {
        updateBackgroundAndBorderColor(cardBGColor, cardBorderColor, borderRadius)
        Glide.with(context).load(cardBackgroundImageUrl.trim()).into(object : CustomViewTarget<View, Drawable>(cardView) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.background = resource
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
            }

            override fun onResourceCleared(placeholder: Drawable?) {
            }
        })
    }

    /** The type minor that this card's click reports. */
    fun overrideAnalyticsTypeMinor(typeMinor: String) {
        analyticsTypeMinor = typeMinor
    }

    /** A tap on the card reports the click, then runs the action. */
    fun setCardOnClickAction(action: View.OnClickListener) {
        cardView.setOnClickListener {
            cardView.redesignAnalyticsReporter.reportCardClickEvent(cardView.major, cardView.minor, analyticsTypeMinor, Config.APP_ID)
            action.onClick(it)
        }
    }
}
