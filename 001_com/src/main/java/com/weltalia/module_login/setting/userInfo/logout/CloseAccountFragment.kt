/*
 * Provides a screen where the user types a password and submits a request to close their account.
 * Password edits and button taps become ViewAction objects passed to
 * CloseAccountViewModel.dispatch. The fragment observes the view model's viewEvents to show a
 * toast, show or hide a loading dialog, or leave the screen. The binding must be inflated in
 * onCreateView before onViewCreated wires up listeners and observers, because both read it.
 */
package com.weltalia.module_login.setting.userInfo.logout

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.weltalia.library_base.base.BaseFragment
import com.weltalia.library_base.common.GameState
import com.weltalia.library_base.ext.isChinese
import com.weltalia.library_base.ext.observeEach
import com.weltalia.library_base.ext.setHintSize
import com.weltalia.library_base.ext.setTextStroke
import com.weltalia.module_login.R
import com.weltalia.module_login.databinding.CloseAccountFragmentBinding

class CloseAccountFragment : BaseFragment() {
    private lateinit var binding: CloseAccountFragmentBinding
    private val viewModel: CloseAccountViewModel by viewModels()

    private fun initView() {
        binding.tvTitle.setTextStroke()
        // Giving the layout the view model and viewLifecycleOwner lets data-bound expressions read
        // its values and stop updating once the fragment's view is destroyed.
        binding.vViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.etPwd.setHintSize()

        binding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
            ) {
            }

            override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
            ) {
            }

            // Each edit sends the whole current text, so the view model always holds the latest
            // password. Tapping ivPwdClear also reaches this callback, sending an empty string.
            override fun afterTextChanged(editable: Editable?) {
                viewModel.dispatch(ViewAction.UpdatePwd(editable.toString()))
            }
        })
        binding.ivPwdClear.setOnClickListener {
            binding.etPwd.setText("")
        }

        binding.tvConfirm.setOnClickListener { viewModel.dispatch(ViewAction.SubmitAction) }
        binding.ivBack.setOnClickListener { popUp() }
    }

    private fun initViewEvents() {
        // This observer is tied to viewLifecycleOwner rather than the fragment, so events are only
        // handled while the view exists.
        viewModel.viewEvents.observeEach(viewLifecycleOwner) {
            when (it) {
                is ViewEvent.ShowToast -> {
                    toast(it.message)
                }
                is ViewEvent.NavigateBackEvent -> {
                    // This event shows the loading dialog, and RefreshEvent is the event that
                    // hides it again.
                    showLoadingDialog()
                }
                is ViewEvent.RefreshEvent -> dismissLoadingDialog()
                is ViewEvent.DismissEvent -> popUp()
            }
        }
    }

    private fun toast(updateMessage: UpdateMessage) {
        val msg = when(updateMessage) {
            is UpdateMessage.UpdateSuccess -> {
                GameState.getString(R.string.logout_success)
            }
            is UpdateMessage.UpdateErr -> {
                // When isChinese() is true the error text is shown unchanged. Otherwise it must
                // match one of two fixed texts exactly to map to err_1 or err_2, and any other
                // text, including an empty one, falls back to err_3.
                if (isChinese()) {
                    updateMessage.message
                } else {
                    if (updateMessage.message == "账号或密码错误") {    //密码
                        GameState.getString(R.string.err_1)
                    } else if (updateMessage.message == "重复注销") {    //注销
                        GameState.getString(R.string.err_2)
                    } else {
                        GameState.getString(R.string.err_3)
                    }
                }
            }
        }
        showToast(msg)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToParent leaves attaching the returned root to the fragment
        // manager.
        binding = CloseAccountFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewEvents()
    }
}
