/*
 * Stand-in for warkiz's Indicator (com.github.warkiz.widget:indicatorseekbar), which the registry
 * here does not serve. It keeps the custom view the app gives; the stand-in draws no indicator.
 */
package com.warkiz.widget;

import android.view.View;

public class Indicator {
    private View contentView;

    Indicator() {
    }

    public void setContentView(View view) {
        this.contentView = view;
    }
}
