/*
 * Stand-in for marshalchen's SwipeLayout (com.marshalchen.ultimaterecyclerview:library), which the
 * registry here serves only for the old android.support libraries. A FrameLayout whose last child
 * (the surface) the user drags to the left to uncover the first child (the bottom view, e.g. a delete
 * button), which is pulled in from the right edge. Let go past half the bottom view's width it stays
 * open, else it closes; open() and close() do the same at once. This is the one edge (Right) and
 * show mode (PullOut) the app uses.
 */
package com.marshalchen.ultimaterecyclerview.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    public enum DragEdge {
        Right
    }

    public enum ShowMode {
        PullOut
    }

    /** Told when the row ends up open or closed. */
    public interface SwipeListener {
        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final int touchSlop;
    private ShowMode showMode = ShowMode.PullOut;
    private SwipeListener swipeListener;
    private boolean open;
    private boolean dragging;
    private float downX;
    private float downY;
    private float dragStartOffset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Right is the one edge there is. */
    public void setDragEdge(DragEdge dragEdge) {
    }

    public ShowMode getShowMode() {
        return showMode;
    }

    public void setShowMode(ShowMode showMode) {
        this.showMode = showMode;
    }

    public void setSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    public void open() {
        setOpen(true);
    }

    public void close() {
        setOpen(false);
    }

    private void setOpen(boolean open) {
        boolean changed = this.open != open;
        this.open = open;
        applyOffset(open ? bottomWidth() : 0);
        if (changed && swipeListener != null) {
            if (open) {
                swipeListener.onOpen(this);
            } else {
                swipeListener.onClose(this);
            }
        }
    }

    private View bottomView() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private View surfaceView() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1) : null;
    }

    private int bottomWidth() {
        View bottom = bottomView();
        return bottom == null ? 0 : bottom.getWidth();
    }

    /** Slides the surface left by offset and pulls the bottom view in by as much from the right. */
    private void applyOffset(float offset) {
        View bottom = bottomView();
        View surface = surfaceView();
        if (bottom == null || surface == null) {
            return;
        }
        surface.setTranslationX(-offset);
        bottom.setTranslationX(bottom.getWidth() - offset);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = bottomView();
        if (bottomView != null) {
            int width = right - left;
            bottomView.layout(width - bottomView.getMeasuredWidth(), bottomView.getTop(), width, bottomView.getBottom());
            if (!dragging) {
                applyOffset(open ? bottomWidth() : 0);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                return dragging || startDragIfHorizontal(event);
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bottomView() == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startDragIfHorizontal(event)) {
                    float offset = dragStartOffset + downX - event.getX();
                    applyOffset(Math.max(0, Math.min(bottomWidth(), offset)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    float offset = dragStartOffset + downX - event.getX();
                    setOpen(offset > bottomWidth() / 2f);
                }
                return true;
            default:
                return true;
        }
    }

    private void startTouch(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        dragStartOffset = open ? bottomWidth() : 0;
        dragging = false;
    }

    private boolean startDragIfHorizontal(MotionEvent event) {
        float dx = Math.abs(event.getX() - downX);
        float dy = Math.abs(event.getY() - downY);
        if (bottomView() != null && dx > touchSlop && dx > dy) {
            dragging = true;
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return dragging;
    }
}
