package com.jaldazo.support.design

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Animates a view's height from 0 to targetHeight when down, or from targetHeight to 0 otherwise.
 */
class DropDownAnimation
/**
 * Initialize the animation
 * @param view The layout to be expanded to be collapse
 * @param targetHeight The height of the layout in pixels
 * @param down Indication for expand or collapse
 */
(private val view: View, private val targetHeight: Int, private val down: Boolean) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val newHeight: Int
        if (down) {
            // Example: targetHeight 300 at interpolatedTime 0.5 gives 150.
            newHeight = (targetHeight * interpolatedTime).toInt()
        } else {
            newHeight = (targetHeight * (1 - interpolatedTime)).toInt()
        }
        view.layoutParams.height = newHeight
        // The view must already have layout params. Without requestLayout the new height would not
        // be applied.
        view.requestLayout()
    }

    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight)
    }

    override fun willChangeBounds(): Boolean {
        return true
    }
}
