/*
 * Shows a single Compose alert about an expired load as the whole content of an activity. onCreate
 * reads an expiration kind and a MobileLoad from the launching intent, then renders
 * ExpirationAlert. Labels, message and message height depend only on whether the kind is
 * LIMITED_TIME. For LIMITED_TIME, confirm starts OneTimeCheckCallActivity through resultLauncher,
 * and an OK result shows the rate-me dialog. Every other handled path sets openDialog to false,
 * which makes the next composition call finish().
 */
package com.jaldazo.my_loads.ui.oneTimeCheckCall

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties

import com.jaldazo.R
import com.jaldazo.core.data.models.myLoads.MobileLoad
import com.jaldazo.my_loads.di.MyLoadsComponent
import com.jaldazo.my_loads.ui.MyLoadsBaseActivity
import com.jaldazo.my_loads.ui.details.MyLoadDetailsViewModel
import com.jaldazo.util.CommonUtils
import com.jaldazo.util.RateMeUtils

import java.io.Serializable
import javax.inject.Inject

class LoadExpirationDialog: MyLoadsBaseActivity() {

    /**
     * Filled by inject(MyLoadsComponent) and used only in the resultLauncher callback.
     */
    @Inject
    lateinit var rateMeUtils: RateMeUtils

    /**
     * onCreate replaces this default with the intent's "MobileLoad" extra before any button can be
     * pressed.
     */
    var mobileLoad: MobileLoad? = MobileLoad()

    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started. This is when the activity result API requires it.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK from the check-call screen triggers the rate-me dialog; any other
            // code leaves this activity showing the alert.
            rateMeUtils.showRateMeDialog(this)
        }
    }

    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Composable fun ExpirationAlert(expirationType: MyLoadDetailsViewModel.Expiration) {
        // remember keeps this flag across recompositions, and writing false to it schedules a
        // recomposition that reaches the finish() check at the end.
        val openDialog = remember { mutableStateOf(true) }
        // Each text choice below is a two-way split. LIMITED_TIME selects the first option, and
        // PAST_DATE or any other value selects the second.
        val isLimitedTime = expirationType == MyLoadDetailsViewModel.Expiration.LIMITED_TIME
        val confirmString = getString(if (isLimitedTime) R.string.txt_ok else R.string.txt_call_tql)
        val dismissString = getString(if (isLimitedTime) R.string.txt_call_tql else R.string.txt_cancel)
        // Height in dp of the message box. LIMITED_TIME gives 264 by 60 dp; other kinds give 264
        // by 40 dp.
        val messageHeight = if (isLimitedTime) 60 else 40
        val message = getString(if (isLimitedTime) R.string.txt_load_limited_access else R.string.txt_contact_tql_expiration)
        // Tapping outside cannot close the alert, but a back press still reaches onDismissRequest
        // and finishes the activity.
        val dialogProperties = DialogProperties(dismissOnClickOutside = false)
        val modifier = Modifier.clip(RoundedCornerShape(28.dp))
        AlertDialog(
            onDismissRequest = { openDialog.value = false },
            confirmButton = {
                TextButton(onClick = {
                    when(expirationType) {
                        // Limited time: confirm (OK) opens the check-call screen and keeps this
                        // activity open to receive its result; past date: confirm calls directly.
                        // Other expiration values leave the buttons inert and the dialog open.
                        MyLoadDetailsViewModel.Expiration.LIMITED_TIME -> {
                            // The load travels under the same "MobileLoad" key that onCreate
                            // reads, so the check-call screen receives it unchanged.
                            val intent = Intent(this, OneTimeCheckCallActivity::class.java).apply {
                                putExtra("MobileLoad", mobileLoad as Serializable)
                            }
                            // openDialog stays true here, so this activity and its alert remain
                            // open to receive the result.
                            resultLauncher.launch(intent) }
                        MyLoadDetailsViewModel.Expiration.PAST_DATE -> {
                            // Setting the flag first means this activity also finishes on the next
                            // composition after the call helper runs.
                            openDialog.value = false
                            CommonUtils.callTqlDirectly(mobileLoad!!, this)}
                        else -> { /** unsupported */}
                    }
                }) { Text(text = confirmString, color = Color(getColor(R.color.ux_blue))) } },
            modifier = modifier,
            dismissButton = {
            TextButton(onClick = {
                when(expirationType) {
                    // The dismiss button swaps roles with confirm. With LIMITED_TIME it runs
                    // callTqlDirectly; with PAST_DATE it only closes.
                    MyLoadDetailsViewModel.Expiration.LIMITED_TIME -> {
                        openDialog.value = false
                        CommonUtils.callTqlDirectly(mobileLoad!!, this) }
                    MyLoadDetailsViewModel.Expiration.PAST_DATE -> {
                        openDialog.value = false
                        // finish() is called here directly, and the flag write above triggers the
                        // check at the end as well.
                        finish() }
                    else -> { /** unsupported */}
                }
            }) { Text(text = dismissString, color = Color(getColor(R.color.ux_blue))) } },
            title = { Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                // The title uses the same string for both expiration kinds.
                Text(text = getString(R.string.txt_past_delivery_date),
                    color = Color(getColor(R.color.ux_black)),
                    fontSize = 24.sp,
                    fontWeight = FontWeight.W400 ) }
            },
            text = {
                Row(modifier = Modifier.padding(end = 8.dp).then(Modifier.requiredSize(264.dp,messageHeight.dp)),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top) {
                    Text(text = message, color = Color(getColor(R.color.ux_black)), fontSize = 14.sp) } },
            properties = dialogProperties )
        // Runs on every composition, so any path that clears openDialog ends the activity without
        // separate dismissal code.
        if (!openDialog.value) finish()}
    override fun inject(myLoadsComponent: MyLoadsComponent) { myLoadsComponent.inject(this) }
    override fun getContext(): Context { return this }
    override fun showMessage(resId: Int) { /* left empty */}
    override fun showMessage(message: String) { /* left empty */}
    override fun hideKeyboard(activity: Activity) { /* left empty */}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are read by key from the launching intent, and the expiration value decides
        // every branch in ExpirationAlert.
        val expiration = CommonUtils.getSerializableCompat(intent, "ExpirationType",
            MyLoadDetailsViewModel.Expiration::class.java)
        mobileLoad = CommonUtils.getSerializableCompat(intent, "MobileLoad",
            MobileLoad::class.java)
        setContent {
            ExpirationAlert(expirationType = expiration)
        }
    }
}
