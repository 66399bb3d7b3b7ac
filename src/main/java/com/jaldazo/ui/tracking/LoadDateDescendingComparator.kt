/*
 * Sorts MobileLoad items by load date, latest first, with null dates sorted last.
 */
package com.jaldazo.ui.tracking

import com.jaldazo.core.data.models.myLoads.MobileLoad

class LoadDateDescendingComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T) =
        compareValues((b as MobileLoad).loadDateTime?.time, (a as MobileLoad).loadDateTime?.time)
}
