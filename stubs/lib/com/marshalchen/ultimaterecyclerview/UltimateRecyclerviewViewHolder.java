/*
 * Stand-in for marshalchen's UltimateRecyclerviewViewHolder (com.marshalchen.ultimaterecyclerview:library),
 * which the registry here serves only for the old android.support libraries: a ViewHolder that
 * finds the row's SwipeLayout (the item view itself or the first one inside it).
 */
package com.marshalchen.ultimaterecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.marshalchen.ultimaterecyclerview.swipe.SwipeLayout;

public class UltimateRecyclerviewViewHolder<T> extends RecyclerView.ViewHolder {

    private final SwipeLayout swipeLayout;

    public UltimateRecyclerviewViewHolder(View itemView) {
        super(itemView);
        swipeLayout = findSwipeLayout(itemView);
    }

    /** The row's SwipeLayout, or null when the row has none. */
    public SwipeLayout getSwipeLayout() {
        return swipeLayout;
    }

    private static SwipeLayout findSwipeLayout(View view) {
        if (view instanceof SwipeLayout) {
            return (SwipeLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SwipeLayout found = findSwipeLayout(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
