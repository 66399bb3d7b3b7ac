/*
 * Stand-in for warkiz's OnSeekChangeListener (com.github.warkiz.widget:indicatorseekbar), which the
 * registry here does not serve: told each progress change of an IndicatorSeekBar and touch start and stop.
 */
package com.warkiz.widget;

public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
