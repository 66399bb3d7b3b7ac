/*
 * Stand-in for the skeleton binding adapters of eudycontreras' boneslibrary
 * (com.eudycontreras:boneslibrary), which the registry here does not serve. The real library draws
 * shimmering "bones" over a view while its content loads. Here the one layout that uses them
 * (skeleton_my_loads_cardview) is itself the placeholder, its bars drawn by the layout, so the
 * skeleton is not drawn and these settings change nothing on screen.
 */
package com.eudycontreras.boneslibrary.bindings

import android.view.View

fun setSkeletonEnabled(view: View, enabled: Boolean) {
}

fun setSkeletonAllowSavedState(view: View, allowSavedState: Boolean) {
}

fun setSkeletonBoneColor(view: View, color: Int) {
}

fun setSkeletonBoneCorners(view: View, corners: Float) {
}

fun setSkeletonBoneMaxThickness(view: View, thickness: Float) {
}

fun setSkeletonBoneMinThickness(view: View, thickness: Float) {
}

fun setSkeletonDissectLargeBones(view: View, dissect: Boolean) {
}

fun setStateTransitionDuration(view: View, duration: Long) {
}

fun setSkeletonUseTransition(view: View, useTransition: Boolean) {
}
