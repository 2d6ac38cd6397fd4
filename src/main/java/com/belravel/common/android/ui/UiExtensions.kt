package com.belravel.common.android.ui

import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * View helpers of the cards: hide (gone), show, and a rounded, bordered rectangle.
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/** Fills the drawable with bgColor inside a borderWidth-pixel border; radius is in dp. */
fun getStyledRectangleDrawable(drawable: GradientDrawable, bgColor: Int, borderColor: Int, borderWidth: Int, radius: Int): GradientDrawable {
    drawable.setColor(bgColor)
    drawable.setStroke(borderWidth, borderColor)
    drawable.cornerRadius = UiUtils.dpToPixels(radius)
    return drawable
}

object UiUtils {
    @JvmStatic
    fun dpToPixels(dp: Int): Float = dp * Resources.getSystem().displayMetrics.density
}
