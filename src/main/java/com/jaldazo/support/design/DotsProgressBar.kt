/*
 * Draws a horizontal row of equal circles as a step indicator, painting the circle whose index
 * equals position with the fill paint and every other one with the muted paint. onMeasure keeps
 * the parent's width and fixes the height, and onDraw lays the dots out from those stored sizes.
 * Callers set the count, then move the highlight with setPosition, which requests the redraw.
 */
package com.jaldazo.support.design

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.jaldazo.R

class DotsProgressBar : View {
    private val mPaintFill: Paint
    private val mPaint: Paint
    private var mDotCount = 5
    private var mRadius: Float = 0.toFloat()

    private var position: Int = 0
    private var widthSize: Int = 0
    private var heightSize: Int = 0

    constructor(context: Context) : super(context) {
        mPaintFill = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        mPaintFill = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        mPaintFill = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        init()
    }

    private fun init() {
        mRadius = 10f

        mPaintFill.style = Paint.Style.FILL
        mPaintFill.color = resources.getColor(R.color.ux_blue)

        mPaint.style = Paint.Style.FILL
        mPaint.color = resources.getColor(R.color.black_30)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val spacing = 8
        // With width 200, five dots of radius 10 and spacing 8, this gives (200 - 100 - 32) / 2 =
        // 34 for the first center, and later centers step by 2 * 10 + 8 = 28.
        val startX = (widthSize.toFloat() - mDotCount * mRadius * 2 - (mDotCount - 1) * spacing) / 2.0f // Offset for center "square" on Canvas
        val startY = (heightSize / 2).toFloat()
        var dotCenterX = startX

        for (i in 0 until mDotCount) {
            if (i == position) {
                canvas.drawCircle(dotCenterX, startY, mRadius, mPaintFill)
            } else {
                canvas.drawCircle(dotCenterX, startY, mRadius, mPaint)
            }
            dotCenterX += 2 * mRadius + spacing
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // Ignores the height spec: radius 10 gives 20 pixels plus top and bottom padding.
        heightSize = mRadius.toInt() * 2 + paddingBottom + paddingTop
        setMeasuredDimension(widthSize, heightSize)
    }

    /**
     * Does not invalidate, so a new count shows only at the next redraw.
     */
    fun setDotsCount(count: Int) {
        mDotCount = count
    }

    fun setPosition(position: Int) {
        this.position = position
        invalidate()
    }
}
