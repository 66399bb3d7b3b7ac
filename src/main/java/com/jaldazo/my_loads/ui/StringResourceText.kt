/*
 * Renders, as 12sp text, the string resource whose id sits at a fixed index of the list.
 */
package com.jaldazo.my_loads.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp

class StringResourceText(private val list: List<Int>, private val index: Int): @Composable () -> Unit{
    @Composable
    override fun invoke() {
        Text(text = stringResource(id = list[index]), fontSize = 12.sp)
    }
}
