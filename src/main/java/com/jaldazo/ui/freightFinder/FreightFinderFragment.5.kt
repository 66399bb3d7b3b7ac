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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import com.jaldazo.R
import com.jaldazo.core.data.models.postedLoadSearch.LoadBuilderRequest
import com.jaldazo.core.ui.base.BaseFragment

class FreightFinderFragment : BaseFragment() {

    var request: LoadBuilderRequest? = null
    companion object {
        @JvmStatic
        fun newInstance(loadBuilderRequest: LoadBuilderRequest?, enhancedSearchFF: Boolean?) =
            FreightFinderFragment()
                .apply {
                    val bundle = Bundle()
                    // The keys are written only for non-null values, so an absent key means null
                    // was passed.
                    if (loadBuilderRequest != null) {
                        bundle.putSerializable("LoadBuilderRequest", loadBuilderRequest)
                    }
                    if (enhancedSearchFF != null) {
                        bundle.putSerializable("EnhancedSearchFF", enhancedSearchFF)
                    }
                    arguments = bundle
                }
    }

    @Composable
    fun HeaderTitle(text: String) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 8.dp, end = 0.dp, bottom = 6.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            androidx.compose.material.Text(
                modifier = Modifier.align(Alignment.Start),
                text = text, fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }

    @Composable
    fun LoadingScreen() {
        // The overlay dims the screen and blocks touches to the content beneath while loading.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Gray.copy(alpha = 0.4f))
                .zIndex(1f) // Put this Box on top of others
                .pointerInput(Unit) {
                    // This line "eats" ALL touch events so the user can't click through
                    while (true) {
                        awaitPointerEventScope {
                            awaitPointerEvent()
                        }
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(color = colorResource(id=R.color.tql_blue), strokeWidth = 4.dp)
        }
    }

    @Composable
    fun LoadingandDatePickerWithMainView() {
        val isLoadingState = remember { mutableStateOf(false) }
        val isShowDatePicker = remember { mutableStateOf(false) }
        // The observer lambda is remembered so every recomposition passes the same instance, which
        // LiveData ignores when it is already registered for this owner. Without remember, each
        // recomposition would add another observer.
        getViewModel().isLoading().observe(viewLifecycleOwner, remember(isLoadingState) {
                { isLoading: Boolean -> isLoadingState.value = isLoading }
            }
        )
        // Remembered for the same reason as the loading observer, so recomposition does not stack
        // duplicate observers.
        getViewModel().showDatePickerDialog.observe(viewLifecycleOwner, remember(isShowDatePicker) {
            { showDatePicker: Boolean -> isShowDatePicker.value = showDatePicker }
        }
        )
        // Loading takes precedence: if both flags are true, the date picker is not shown until
        // loading ends. MainView is composed in every branch so its state is kept while overlays
        // come and go.
        if(isLoadingState.value) {
            LoadingScreen()
            MainView()
        } else if(isShowDatePicker.value) {
            DaterPickerDialog(requireActivity())
            MainView()
        }
        else{
            MainView()
        }
    }


}
