/*
 * Stand-in for the skeleton shimmer binding adapters of eudycontreras' boneslibrary
 * (com.eudycontreras:boneslibrary), which the registry here does not serve. No shimmer is drawn
 * (see SkeletonBindings.kt), so these settings change nothing on screen.
 */
package com.eudycontreras.boneslibrary.bindings

import android.view.View
import android.view.animation.Interpolator

fun setSkeletonShimmerRayColor(view: View, color: Int) {
}

fun setSkeletonShimmerRayCount(view: View, count: Int) {
}

fun setSkeletonShimmerRayInterpolator(view: View, interpolator: Interpolator) {
}

fun setSkeletonShimmerRaySharedInterpolator(view: View, shared: Boolean) {
}

fun setSkeletonShimmerRaySpeedMultiplier(view: View, multiplier: Float) {
}

fun setSkeletonShimmerRayThickness(view: View, thickness: Float) {
}

fun setSkeletonShimmerRayTilt(view: View, tilt: Float) {
}
