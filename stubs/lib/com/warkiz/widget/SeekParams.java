/*
 * Stand-in for warkiz's SeekParams (com.github.warkiz.widget:indicatorseekbar), which the registry
 * here does not serve: the progress an IndicatorSeekBar reports.
 */
package com.warkiz.widget;

public class SeekParams {
    public final int progress;

    SeekParams(int progress) {
        this.progress = progress;
    }
}
