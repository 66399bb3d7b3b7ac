/*
 * Builds its UI in Compose inside a ComposeView and reads one boolean argument, which newInstance
 * writes and onCreateView reads. Each profile line comes straight from the injected
 * MainViewModel's getters. The switch link goes through MainActivity's menu navigation helper, and
 * sign-out goes through the injected CommonUtils. The action bar title is set once the view
 * exists.
 */
package com.jaldazo.ui.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jaldazo.R
import com.jaldazo.core.data.composeIds.ComposeIds
import com.jaldazo.core.ui.base.BaseFragment
import com.jaldazo.core.ui.common.themes.TqlTheme
import com.jaldazo.ui.main.MainActivity
import com.jaldazo.ui.main.MainViewModel
import com.jaldazo.util.CommonUtils
import javax.inject.Inject

/**
 * The signed-in user's profile: name, company, role and contact details, with carrier switching
 * (only when the user has several carriers) and sign-out.
 */
class MyProfileFragment : BaseFragment() {

    /**
     * Used only in the sign-out click handler; as a lateinit field, it must be injected before
     * that tap or the read throws.
     */
    @Inject
    lateinit var commonUtils: CommonUtils

    @Inject
    lateinit var viewModel: MainViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireArguments throws when the fragment has no arguments; a bundle without the key
        // reads as false, which hides the switch link.
        val hasMultipleCarriers = requireArguments().getBoolean(HAS_MULTIPLE_CARRIERS)
        return ComposeView(requireActivity()).apply {
            // The composition is released when the fragment's view lifecycle is destroyed, not
            // when the view leaves its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TqlTheme {
                    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                        // The getters are called during composition, not observed, so the text
                        // changes only if something else causes a recomposition.
                        Text(viewModel.getUsername(), style = MaterialTheme.typography.titleLarge)
                        Text(viewModel.getCompanyName())
                        Text(viewModel.getUserRole())
                        Text(viewModel.getEmailAddress())
                        Text(viewModel.getUserPhoneNumber())
                        if (hasMultipleCarriers) {
                            // The click casts the host to MainActivity and builds a fresh
                            // MenuNavigationHelper on every tap.
                            TextButton(
                                onClick = {
                                    (requireActivity() as MainActivity).MenuNavigationHelper()
                                        .selectCarrierNavigation()
                                },
                                modifier = Modifier.testTag(ComposeIds.MY_PROFILE_LINK_SWITCH_ACCOUNT.value)
                            ) {
                                Text(stringResource(R.string.switch_carrier_account))
                            }
                        }
                        Button(
                            onClick = { commonUtils.launchEndSessionTab(requireActivity()) },
                            modifier = Modifier.padding(top = 16.dp)
                                .testTag(ComposeIds.MY_PROFILE_SELECT_BTN_SIGNOUT.value)
                        ) {
                            Text(stringResource(R.string.txt_sign_out))
                        }
                    }
                }
            }
        }
    }

    /**
     * Requires an AppCompatActivity host; with no support action bar the title is skipped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity).supportActionBar?.title = getString(R.string.txt_my_profile)
    }

    companion object {
        private const val HAS_MULTIPLE_CARRIERS = "HasMultipleCarriers"

        /**
         * The value is stored in the arguments bundle, so it survives the fragment being recreated
         * by the system.
         */
        fun newInstance(hasMultipleCarriers: Boolean): MyProfileFragment {
            return MyProfileFragment().apply {
                arguments = Bundle().apply { putBoolean(HAS_MULTIPLE_CARRIERS, hasMultipleCarriers) }
            }
        }
    }
}
