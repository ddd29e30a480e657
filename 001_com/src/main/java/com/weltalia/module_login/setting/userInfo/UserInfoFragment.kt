/*
 * Shows the account info screen and routes its taps. Each onResume asks the view model to reload
 * login data from UserSession. The data-bound layout and the isLogged guard both read that state.
 * The nickname, password and close-account taps navigate only while the state says logged in;
 * otherwise the user sees a toast and the screen pops. Logout goes through a confirm dialog that
 * dispatches LogoutAction, and the LogoutEvent that comes back, observed on the view lifecycle,
 * pops the screen.
 */
package com.weltalia.module_login.setting.userInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import com.weltalia.library_base.base.BaseFragment
import com.weltalia.library_base.ext.isChinaMainland
import com.weltalia.library_base.ext.observeEach
import com.weltalia.library_base.ext.setTextStroke
import com.weltalia.library_base.ext.showDialog
import com.weltalia.library_base.ui.XDialog
import com.weltalia.module_login.R
import com.weltalia.module_login.databinding.DialogLogoutBinding
import com.weltalia.module_login.databinding.UserInfoFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserInfoFragment : BaseFragment() {
    private lateinit var binding: UserInfoFragmentBinding

    private lateinit var xDialog: XDialog

    private val viewModel: UserInfoViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = UserInfoFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the state every time the screen becomes visible again, so the layout and
        // isLogged reflect the current UserSession rather than a stale copy.
        viewModel.checkLogin()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewState()
        initViewAction()
    }

    private fun initView() {
        binding.tvTitle.setTextStroke()
        binding.userInfoViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Only one contact-change row is shown: phone when isChinaMainland is true, email
        // otherwise.
        if (isChinaMainland()) {
            binding.clChangePhone.visibility = View.VISIBLE
            binding.clChangeEmail.visibility = View.GONE
        } else {
            binding.clChangePhone.visibility = View.GONE
            binding.clChangeEmail.visibility = View.VISIBLE
        }
        binding.clNick.setOnClickListener {
            isLogged {
                navController.navigate(R.id.action_userInfoFragment_to_setNickFragment)
            }
        }
        binding.clChangePwd.setOnClickListener {
            isLogged {
                navController.navigate(R.id.action_userInfoFragment_to_forgetPwdFragment)
            }
        }
        binding.ivBack.setOnClickListener { popUp() }
        // Logout is not gated by isLogged; the tap always opens the confirm dialog.
        binding.tvLogout.setOnClickListener {
            showDialog(xDialog)
        }
        binding.tvLogoff.setOnClickListener {
            isLogged {
                navController.navigate(R.id.action_userInfoFragment_to_closeAccountFragment)
            }
        }
        // The dialog is assigned after the logout listener above refers to it, which works because
        // that listener reads xDialog only when tapped. The lambda's binding parameter is the
        // dialog's inflated layout and shadows the fragment field. Confirm dismisses the dialog
        // first and then dispatches LogoutAction.
        xDialog = XDialog(activity!!, R.layout.dialog_logout, { binding ->
            binding as DialogLogoutBinding
            binding.tvCancel.setOnClickListener {
                xDialog.dismiss()
            }
            binding.tvConfirm.setOnClickListener {
                xDialog.dismiss()
                viewModel.dispatch(UserInfoAction.LogoutAction)
            }
        })
    }

    private fun initViewAction() {
        // LogoutEvent arrives after the view model has already cleared the session, so popping
        // here leaves a logged-out state behind.
        viewModel.viewEvents.observeEach(viewLifecycleOwner) {
            when (it) {
                is UserInfoEvent.LogoutEvent -> {
                    popUp()
                }
            }
        }
    }

    private fun initViewState() {
    }

    /**
     * Runs block only when the current state says logged in. A null state or false shows the
     * not-logged-in toast and leaves the screen. The state is only as fresh as the last checkLogin
     * call made from onResume.
     */
    private fun isLogged(block: () -> Unit) {
        if (viewModel.viewStates.value?.isLogged == true) {
            block()
            return
        }
        showToast(getString(com.weltalia.module_login.R.string.m_no_login))
        popUp()
    }
}
