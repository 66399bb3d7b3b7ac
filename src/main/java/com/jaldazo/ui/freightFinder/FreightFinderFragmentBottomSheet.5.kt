package com.jaldazo.ui.freightFinder

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jaldazo.R
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.ui.base.BaseFragment

class FreightFinderFragmentBottomSheet : BaseFragment() {

    var loadBuilderRequest: LoadBuilderRequest? = null
    companion object {
        fun newInstance(loadBuilderRequest: LoadBuilderRequest?): FreightFinderFragmentBottomSheet {
            val fragment = FreightFinderFragmentBottomSheet()
            val args = Bundle()
            // The key must match whatever reads the arguments. A null request still gives a
            // non-null, empty arguments bundle.
            loadBuilderRequest?.let { args.putSerializable("LoadBuilderRequest", loadBuilderRequest) }
            fragment.arguments = args
            return fragment
        }
    }
    @Composable
    fun HeaderTitle(text: String) {
        Column(Modifier.fillMaxWidth().padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 6.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            Text(
                text = text,
                modifier = Modifier.align(Alignment.Start),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }

    /**
     * Gray at 40% alpha dims the view underneath instead of hiding it.
     */
    @Composable
    fun LoadingScreen() = Box(
        Modifier
            .fillMaxSize()
            .background(Color.Gray.copy(alpha = 0.4f))
            .zIndex(1f)
            .pointerInput(Unit) {}, //this makes it not clickable
        contentAlignment = Alignment.Center
    ) { CircularProgressIndicator(color = colorResource(R.color.tql_blue), strokeWidth = 4.dp) }


    @Composable
    fun LoadingandDatePickerWithMainView() {

        var isLoading by remember { mutableStateOf(false) }
        var isDateDialog by remember { mutableStateOf(false) }
        // Each value from the view model is copied into remembered state, so a change recomposes
        // this function and picks a new branch.
        getViewModel().isLoading().observe(viewLifecycleOwner) { isLoading = it }

        getViewModel().getShowDatePickerDialog().observe(viewLifecycleOwner) { isDateDialog = it }
        when {
            (isLoading) -> {
                // MainView stays composed in every branch, so the overlay and dialog appear on top
                // of the sheet rather than replacing it.
                LoadingScreen()
                MainView()
            }

            isDateDialog -> {
                DaterPickerDialog(requireActivity())
                MainView()
            }

            else -> MainView()
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun MainView() {
        // The sheet starts expanded, so its content is visible as soon as the fragment is shown.
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)
        ModalBottomSheetLayout(
            sheetContent = { MainViewInSideSheet() },
            sheetState = sheetState
        ) { ModalSheetBody(sheetState, this@FreightFinderFragmentBottomSheet) }

    }
}
