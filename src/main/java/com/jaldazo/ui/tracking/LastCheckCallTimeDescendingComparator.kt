/*
 * Sorts MobileLoad items by last check-call time, latest first, by swapping the compared
 * arguments.
 */
package com.jaldazo.ui.tracking

import com.jaldazo.core.data.models.myLoads.MobileLoad

class LastCheckCallTimeDescendingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T) =
        compareValues((b as MobileLoad).lastCheckCallTimeMilli, (a as MobileLoad).lastCheckCallTimeMilli)
}
