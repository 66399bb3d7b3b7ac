/*
 * Stand-in for marshalchen's SwipeableUltimateViewAdapter (com.marshalchen.ultimaterecyclerview:library),
 * which the registry here serves only for the old android.support libraries. Rows are made by
 * onCreateViewHolder(parent) and bound by onBindViewHolder; the adapter keeps which rows are swiped
 * open, so a recycled row shows its own state, and in Single mode opening a row closes the others.
 * There are no header rows here: the header members exist for the subclass to fill in, and are
 * not called.
 */
package com.marshalchen.ultimaterecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.marshalchen.ultimaterecyclerview.swipe.SwipeItemManagerInterface;
import com.marshalchen.ultimaterecyclerview.swipe.SwipeLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public abstract class SwipeableUltimateViewAdapter<T extends UltimateRecyclerviewViewHolder>
        extends RecyclerView.Adapter<UltimateRecyclerviewViewHolder> implements SwipeItemManagerInterface {

    private final Set<Integer> openPositions = new HashSet<>();
    private Mode mode = Mode.Single;
    private RecyclerView recyclerView;

    public abstract UltimateRecyclerviewViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract UltimateRecyclerviewViewHolder getViewHolder(View view);

    public abstract int getAdapterItemCount();

    public abstract long generateHeaderId(int position);

    public abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent);

    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public UltimateRecyclerviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent);
    }

    /** Shows the row swiped open or closed as it was left, and follows the user's swipes. */
    @Override
    public void onBindViewHolder(final UltimateRecyclerviewViewHolder holder, int position) {
        SwipeLayout swipeLayout = holder.getSwipeLayout();
        if (swipeLayout == null) {
            return;
        }
        swipeLayout.setSwipeListener(null);
        if (openPositions.contains(position)) {
            swipeLayout.open();
        } else {
            swipeLayout.close();
        }
        swipeLayout.setSwipeListener(new SwipeLayout.SwipeListener() {
            @Override
            public void onOpen(SwipeLayout layout) {
                int openedPosition = holder.getBindingAdapterPosition();
                if (mode == Mode.Single) {
                    for (int other : new ArrayList<>(openPositions)) {
                        if (other != openedPosition) {
                            closeItem(other);
                        }
                    }
                }
                openPositions.add(openedPosition);
            }

            @Override
            public void onClose(SwipeLayout layout) {
                openPositions.remove(holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public void closeItem(int position) {
        openPositions.remove(position);
        if (recyclerView != null) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder instanceof UltimateRecyclerviewViewHolder) {
                SwipeLayout swipeLayout = ((UltimateRecyclerviewViewHolder) holder).getSwipeLayout();
                if (swipeLayout != null) {
                    swipeLayout.close();
                }
            }
        }
    }

    @Override
    public void setMode(Mode mode) {
        this.mode = mode;
    }
}
