/*
 * Stand-in for the number extensions of eudycontreras' boneslibrary (com.eudycontreras:boneslibrary),
 * which the registry here does not serve: a number of density-independent pixels in pixels.
 */
package com.eudycontreras.boneslibrary.extensions

import android.content.res.Resources

val Number.dp: Float
    get() = toFloat() * Resources.getSystem().displayMetrics.density
