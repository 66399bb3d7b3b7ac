/*
 * Opens the private debug_preferences SharedPreferences file once, when the class is constructed.
 */
package com.jaldazo.util.debug

import android.content.Context
import javax.inject.Inject

class DebugPreferencesManager @Inject constructor(
    context: Context
) {

    init {
        context.getSharedPreferences("debug_preferences", Context.MODE_PRIVATE)
    }

    companion object

}
