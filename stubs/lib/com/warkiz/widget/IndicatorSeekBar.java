/*
 * Stand-in for warkiz's IndicatorSeekBar (com.github.warkiz.widget:indicatorseekbar), which the
 * registry here does not serve. It is a plain SeekBar: the range comes from android:min/android:max
 * (one step per tick), and each progress change, by touch or by setProgress, is reported to the
 * listener in either of the two listener forms the app uses. The indicator's custom view is kept
 * but not drawn above the thumb.
 */
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {

    /** The older listener form: progress, the tick (section) reached, and touch start and stop. */
    public interface OnSeekBarChangeListener {
        void onProgressChanged(IndicatorSeekBar seekBar, int progress, float progressFloat, boolean fromUserTouch);

        void onSectionChanged(IndicatorSeekBar seekBar, int thumbPosOnTick, String textBelowTick, boolean fromUserTouch);

        void onStartTrackingTouch(IndicatorSeekBar seekBar, int thumbPosOnTick);

        void onStopTrackingTouch(IndicatorSeekBar seekBar);
    }

    public class Builder {
        private View indicatorCustomView;

        public Builder setIndicatorCustomView(View view) {
            this.indicatorCustomView = view;
            return this;
        }

        public IndicatorSeekBar apply() {
            indicator.setContentView(indicatorCustomView);
            return IndicatorSeekBar.this;
        }
    }

    private final Indicator indicator = new Indicator();
    private OnSeekBarChangeListener onSeekBarChangeListener;
    private OnSeekChangeListener onSeekChangeListener;

    public IndicatorSeekBar(Context context) {
        super(context);
        listenToSeekBar();
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        listenToSeekBar();
    }

    public Builder getBuilder() {
        return new Builder();
    }

    public Indicator getIndicator() {
        return indicator;
    }

    public void setOnSeekChangeListener(OnSeekBarChangeListener listener) {
        this.onSeekBarChangeListener = listener;
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.onSeekChangeListener = listener;
    }

    /** Moves to the nearest tick. */
    public void setProgress(float progress) {
        setProgress(Math.round(progress));
    }

    private void listenToSeekBar() {
        super.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (onSeekBarChangeListener != null) {
                    onSeekBarChangeListener.onProgressChanged(IndicatorSeekBar.this, progress, progress, fromUser);
                    onSeekBarChangeListener.onSectionChanged(IndicatorSeekBar.this, progress - getMin(), "", fromUser);
                }
                if (onSeekChangeListener != null) {
                    onSeekChangeListener.onSeeking(new SeekParams(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (onSeekBarChangeListener != null) {
                    onSeekBarChangeListener.onStartTrackingTouch(IndicatorSeekBar.this, getProgress() - getMin());
                }
                if (onSeekChangeListener != null) {
                    onSeekChangeListener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (onSeekBarChangeListener != null) {
                    onSeekBarChangeListener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
                if (onSeekChangeListener != null) {
                    onSeekChangeListener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }
}
