/*
 * Navigation drawer view that consumes every touch reaching it and can carry an extra header added
 * as a child. createHeader inflates and attaches a layout whose own touch listener also consumes
 * events. sizeMenu gives a view a bottom-aligned height equal to the screen height less the action
 * bar height and a 40dp offset, built from the two pixel helpers.
 */
package com.jaldazo.support.design

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import com.google.android.material.navigation.NavigationView

class FixedHeaderNavigationView : NavigationView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    fun createHeader(res: Int): View {
        // Parent is used only for layout params here; addView attaches the view afterwards.
        val view = LayoutInflater.from(context).inflate(res, this, false)
        view.setOnTouchListener { _, _ -> true }
        addView(view)
        return view
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(me: MotionEvent): Boolean {
        // Consume all touch events
        return true
    }

    /**
     * Get actionbar height in pixel.
     */
    fun getActionBarHeight(context: Context): Int {
        val tv = TypedValue()
        return if (context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            TypedValue.complexToDimensionPixelSize(tv.data, context.resources.displayMetrics)
        } else {
            // A theme without this attribute adds no offset.
            0
        }
    }

    /**
     * Get pixels from dp.
     */
    fun getPixelsFromDip(context: Context, dps: Float): Int {
        // Adding 0.5 before truncation rounds to the nearest pixel: 40dp at density 2.625 gives
        // 105.5, stored as 105.
        val px = dps * context.resources.displayMetrics.density + 0.5f
        return px.toInt()
    }

    /**
     * Sizes the given view to the screen height minus the action bar and a 40dp offset, aligned to the bottom.
     */
    fun sizeMenu(context: Context, view: View) {
        val offset = getPixelsFromDip(context, 40f) + getActionBarHeight(context)
        // For example, a 1920-pixel screen with an 80-pixel offset and a 112-pixel action bar
        // leaves 1728 pixels.
        val usableHeight = resources.displayMetrics.heightPixels - offset
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.BOTTOM
        params.height = usableHeight
        view.layoutParams = params
    }
}
