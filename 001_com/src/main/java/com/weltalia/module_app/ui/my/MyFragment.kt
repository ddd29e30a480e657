/*
 * Builds the account menu screen. It binds the activity-shared MainViewModel and its own
 * MyViewModel to the layout, and wires each menu row to one action: login or logout, an external
 * launch, navigation, or an event dispatched to MainViewModel. Every click handler returns early
 * when isAnimationThrottled() reports true, so rapid taps are dropped. onResume marks the main
 * screen as active, rechecks login and recomputes which rows are visible, while onPause clears the
 * main flag. The debug dialog is created in initView and opened from the tvResmanager row.
 */
package com.weltalia.module_app.ui.my

import account.AccountActions
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.weltalia.library_base.base.BaseFragment
import com.weltalia.library_base.common.LogUtil
import com.weltalia.library_base.common.GameState.isThrottled as isAnimationThrottled
import com.weltalia.library_base.ext.setTextStroke
import com.weltalia.library_base.ext.showDialog
import com.weltalia.library_base.ui.XDialog
import com.weltalia.module_app.R
import com.weltalia.module_app.databinding.DialogGameDebugBinding
import com.weltalia.module_app.databinding.MyFragmentBinding
import com.weltalia.module_app.ui.MainEvent
import com.weltalia.module_app.ui.MainViewModel
import app.keyboard.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import launcher.AppLauncher
import recordscreen.SharedRecordScreenData
import app.settings.UserSession

@AndroidEntryPoint
class MyFragment : BaseFragment() {
    companion object {
        fun newInstance(): MyFragment {
            return MyFragment()
        }
    }

    private lateinit var binding: MyFragmentBinding

    /**
     * Scoped to the host activity, so this instance is shared with other fragments of that
     * activity, unlike viewModel below.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val viewModel: MyViewModel by viewModels()
    private lateinit var xDialog: XDialog

    private fun initView() {
        binding.tvUserName.setTextStroke()
        binding.myViewModel = viewModel
        binding.mainModel = mainViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.flLogin.setOnClickListener {
            if (isAnimationThrottled()) return@setOnClickListener
            LogUtil.log(TAG, UserSession.isLoggedIn().toString())
            // Works as a toggle: a logged-in user is logged out and anyone else is sent to login.
            // Nothing happens if the fragment has no activity.
            if (UserSession.isLoggedIn()) {
                activity?.let { AccountActions.logout(it) }
            } else {
                activity?.let { AccountActions.login(it) }
            }
        }
        binding.flMyconfig.setOnClickListener {
            if (isAnimationThrottled()) return@setOnClickListener
            activity?.let { act ->
                when {
                    // Checks run in order. Only an explicit false skips the launch; a null
                    // hasGameApp falls through, so a logged-in user with an unknown value still
                    // launches.
                    mainViewModel.hasGameApp.value == false -> {
                        toast(MyViewEvent.OpenSettingsEvent)
                    }
                    !UserSession.isLoggedIn() -> toast(MyViewEvent.OpenLoginEvent)
                    else -> {
                        AppLauncher.launch(act)
                    }
                }
            }
        }
        binding.flGuide.setOnClickListener {
            if (isAnimationThrottled()) return@setOnClickListener
            navController.navigate(R.id.action_mainFragment_to_newbieGuideFragment)
        }
        binding.flQa.setOnClickListener {
            if (isAnimationThrottled()) return@setOnClickListener
            mainViewModel.dispatch(MainEvent.OpenSettings)
        }
        binding.flPhoneInfo.setOnClickListener {
            if (isAnimationThrottled()) return@setOnClickListener
            mainViewModel.dispatch(MainEvent.ShowLoading)
        }
        binding.flAbout.setOnClickListener {
            if (isAnimationThrottled()) return@setOnClickListener
            mainViewModel.dispatch(MainEvent.Retry)
        }
        binding.tvAppmodel.setOnClickListener {
            if (isAnimationThrottled()) return@setOnClickListener
        }
        binding.tvResmanager.setOnClickListener {
            if (isAnimationThrottled()) return@setOnClickListener
            showDialog(xDialog)
        }
        // Assigned after the tvResmanager listener is set, which works because that listener reads
        // xDialog only when clicked.
        xDialog = XDialog(
            activity!!,
            R.layout.dialog_game_debug
        ) {
            it as DialogGameDebugBinding
            it.tvCancel.setOnClickListener {
                xDialog.dismiss()
                // Both buttons dismiss the dialog and open the same resource destination; they
                // differ only in the "game" argument value.
                val bundle = bundleOf("game" to "pubg")
                navController.navigate(R.id.action_mainFragment_to_resourceFragment, bundle)
            }
            it.tvConfirm.setOnClickListener {
                xDialog.dismiss()
                val bundle = bundleOf("game" to "pubgmhd")
                navController.navigate(R.id.action_mainFragment_to_resourceFragment, bundle)
            }

        }
    }

    /**
     * The when is an expression with no else, so each MyViewEvent subtype needs a branch mapping
     * it to a string resource.
     */
    private fun toast(event: MyViewEvent) {
        showToast(
            when (event) {
                is MyViewEvent.OpenLoginEvent -> {
                    getString(R.string.m_login_toast1)
                }
                is MyViewEvent.OpenSettingsEvent -> {
                    getString(R.string.m_no_add_game)
                }
            }
        )
    }

    override fun initViewAndData(view: View) {
        super.initViewAndData(view)
        initView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MyFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * Paired with onResume, so the main flag is true only while this fragment is resumed.
     */
    override fun onPause() {
        super.onPause()
        mainViewModel.updateIsMain(false)
    }


    override fun onResume() {
        super.onResume()
        mainViewModel.updateIsMain(true)
        viewModel.checkLogin()

        // Re-evaluated on every resume, so a debug flag changed elsewhere shows or hides the
        // resource manager entry the next time this screen returns.
        binding.tvResmanager.visibility = if (SharedRecordScreenData.isRecordScreenDebugFlag()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Both flags must be true to hide the config, guide and Q&A rows and their dividers. Each
        // branch sets all five views explicitly, so a flag change between resumes is applied
        // either way.
        if (AppConfig.hideMenuEntries && AppConfig.hideMenuEntriesActive) {
            binding.flMyconfig.visibility = View.GONE
            binding.flGuide.visibility = View.GONE
            binding.flQa.visibility = View.GONE
            binding.lineGuide.visibility = View.GONE
            binding.lineQa.visibility = View.GONE
        } else {
            binding.flMyconfig.visibility = View.VISIBLE
            binding.flGuide.visibility = View.VISIBLE
            binding.flQa.visibility = View.VISIBLE
            binding.lineGuide.visibility = View.VISIBLE
            binding.lineQa.visibility = View.VISIBLE
        }
    }
}
