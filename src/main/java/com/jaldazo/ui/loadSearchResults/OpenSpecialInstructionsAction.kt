/*
 * Click handler that opens ExpandedDescriptionActivity, passing the load's special instructions as
 * the Description extra and isSpecialInstructions as true, built from the fragment's context.
 */
package com.jaldazo.ui.loadSearchResults

import android.content.Intent
import com.jaldazo.core.data.models.postedLoadSearch.PostedLoad
import com.jaldazo.ui.loadPostingDetails.ExpandedDescriptionActivity

class OpenSpecialInstructionsAction(
    private val fragment: SearchResultsFragment,
    private val load: PostedLoad,
) : () -> Unit {
    override fun invoke() {
        val intent = Intent(fragment.context, ExpandedDescriptionActivity::class.java)
        intent.putExtra("isSpecialInstructions", true)
        intent.putExtra("Description", load.getSpecialInstructionsString())
        // FLAG_ACTIVITY_NEW_TASK makes the activity start in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        fragment.startActivity(intent)
    }
}
