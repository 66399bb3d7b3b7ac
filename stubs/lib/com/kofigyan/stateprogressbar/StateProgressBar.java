/*
 * Stand-in for kofigyan's StateProgressBar (com.kofigyan.stateprogressbar:stateprogressbar), which the
 * registry here does not serve. A plain View that keeps the current state and the state descriptions,
 * draws the descriptions side by side with the states reached so far in bold, and gives the current
 * state's description as its content description.
 */
package com.kofigyan.stateprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class StateProgressBar extends View {

    public enum StateNumber {
        ONE, TWO, THREE
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] stateDescriptions = new String[0];
    /** Counted from 1, as the states are. */
    private int currentStateNumber = 1;

    public StateProgressBar(Context context) {
        this(context, null);
    }

    public StateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    public void setStateDescriptionData(String[] stateDescriptions) {
        this.stateDescriptions = stateDescriptions.clone();
        describeCurrentState();
        invalidate();
    }

    public void setCurrentStateNumber(StateNumber stateNumber) {
        this.currentStateNumber = stateNumber.ordinal() + 1;
        describeCurrentState();
        invalidate();
    }

    private void describeCurrentState() {
        if (currentStateNumber <= stateDescriptions.length) {
            setContentDescription(stateDescriptions[currentStateNumber - 1]);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (paint.getFontSpacing() * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (stateDescriptions.length == 0) {
            return;
        }
        float cellWidth = (float) getWidth() / stateDescriptions.length;
        float baseline = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
        for (int i = 0; i < stateDescriptions.length; i++) {
            boolean reached = i < currentStateNumber;
            paint.setTypeface(reached ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            paint.setColor(reached ? Color.BLACK : Color.GRAY);
            canvas.drawText(stateDescriptions[i], cellWidth * i + cellWidth / 2f, baseline, paint);
        }
    }
}
