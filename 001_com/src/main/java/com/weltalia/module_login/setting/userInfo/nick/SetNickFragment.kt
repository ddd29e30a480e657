/*
 * Lets the user edit a nickname on a data-bound screen tied to SetNickViewModel, turning edits and
 * taps into NickAction values sent through dispatch. Effects the view model emits on viewEvents
 * are handled here as a loading dialog, navigation back or a result toast. binding is lateinit, so
 * onCreateView must assign it before onViewCreated runs initView and initViewEvents.
 */
package com.weltalia.module_login.setting.userInfo.nick

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.weltalia.library_base.base.BaseFragment
import com.weltalia.library_base.ext.observeEach
import com.weltalia.library_base.ext.setHintSize
import com.weltalia.library_base.ext.setTextStroke
import com.weltalia.module_login.R
import com.weltalia.module_login.databinding.SetNickFragmentBinding

class SetNickFragment : BaseFragment() {

    private val viewModel by viewModels<SetNickViewModel>()

    private lateinit var binding: SetNickFragmentBinding

    private fun initView() {
        binding.tvTitle.setTextStroke()
        binding.setNickViewModel = viewModel
        // Scoping data binding to the view lifecycle lets layout expressions react to view-model
        // data while the view exists, and stop once it is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.etNick.setHintSize()
        binding.etNick.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Fires after every edit and sends the whole current text rather than the change,
                // so the view model always holds the field's latest value.
                viewModel.dispatch(NickAction.UpdateNick(s.toString()))
            }
        })
        binding.ivNickClear.setOnClickListener {
            // Clearing the text goes through the TextWatcher above, so the view model also
            // receives an empty nickname.
            binding.etNick.setText("")
        }
        binding.tvSetNick.setOnClickListener {
            viewModel.dispatch(NickAction.UpdateClick)
        }
        binding.ivBack.setOnClickListener {
            popUp()
        }
    }

    private fun initViewEvents() {
        // Observing with viewLifecycleOwner rather than the fragment ties this observer to the
        // current view.
        viewModel.viewEvents.observeEach(viewLifecycleOwner) { viewEvents ->
            when (viewEvents) {
                is SetNickEffect.ClearNick -> {
                    showLoadingDialog()
                }
                is SetNickEffect.HideKeyboard -> {
                    dismissLoadingDialog()
                }
                is SetNickEffect.NavigateBack -> {
                    popUp()
                }
                is SetNickEffect.ShowToast -> {
                    toast(viewEvents.message)
                }
            }
        }
    }

    private fun toast(message: UpdateResult) {
        // Picks the message from the result type, so the same toast path covers both success and
        // failure.
        val showText = when (message) {
            is UpdateResult.UpdateSuccess -> {
                getString(R.string.l_successfully_modified)
            }
            is UpdateResult.UpdateErr -> {
                getString(R.string.l_fail_edit)
            }
        }
        showToast(showText)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment system adds the returned root to the
        // container itself.
        binding = SetNickFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewEvents()
    }
}
