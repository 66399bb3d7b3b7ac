/*
 * Stand-in for marshalchen's SwipeItemManagerInterface (com.marshalchen.ultimaterecyclerview:library),
 * which the registry here serves only for the old android.support libraries: what an adapter of
 * swipeable rows offers.
 */
package com.marshalchen.ultimaterecyclerview.swipe;

public interface SwipeItemManagerInterface {

    /** Single: at most one row is swiped open at a time. */
    enum Mode {
        Single
    }

    void closeItem(int position);

    void setMode(Mode mode);
}
