/*
 * Runs the login screen by turning each field edit, checkbox change and button tap into a
 * LoginAction sent to LoginViewModel through dispatch. The view model answers in two ways. One-off
 * LoginEffect values on viewEvents show a toast or show or hide the loading dialog. viewStates is
 * watched only for isLogged, which closes the screen. The binding is created in onCreateView, and
 * every later step reads it.
 */
package com.weltalia.module_login.login

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.weltalia.library_base.base.BaseFragment
import com.weltalia.library_base.ext.animateScaleAlpha
import com.weltalia.library_base.ext.isChinaMainland
import com.weltalia.library_base.ext.isChinese
import com.weltalia.library_base.ext.observeEach
import com.weltalia.library_base.ext.observeProp
import com.weltalia.library_base.ext.setHintSize
import com.weltalia.library_base.ext.setTextStroke
import com.weltalia.module_login.R
import com.weltalia.module_login.databinding.LoginFragmentBinding
import config.AppRouter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : BaseFragment() {

  private val viewModel: LoginViewModel by viewModels()

  private lateinit var binding: LoginFragmentBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // binding is lateinit, so any access before onCreateView throws; it is set here once per view
    // creation.
    binding = LoginFragmentBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initView()
    initViewStates()
    initViewEvents()
  }

  private fun initView() {
    binding.tvTitle.setTextStroke()
    binding.loginViewModel = viewModel
    // Setting the lifecycle owner ties the layout's expressions on loginViewModel to the view's
    // lifecycle instead of the fragment's.
    binding.lifecycleOwner = viewLifecycleOwner
    // In the mainland region the account field takes a phone number of at most 11 characters with
    // a phone keypad; elsewhere it takes an email address of up to 40 characters.
    if (isChinaMainland()) {
      binding.etAccount.hint = getString(R.string.hint_phone)

      binding.etAccount.filters = arrayOf(InputFilter.LengthFilter(11))
      binding.etAccount.inputType = InputType.TYPE_CLASS_PHONE
    } else {
      binding.etAccount.hint = getString(R.string.l_email)

      binding.etAccount.filters = arrayOf(InputFilter.LengthFilter(40))

      binding.etAccount.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
    }

    binding.etAccount.setHintSize()
    binding.etPwd.setHintSize()

    binding.etAccount.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

      // Every edit sends the full current text, so the view model holds the latest value. Tapping
      // the clear icon also lands here and sends an empty string.
      override fun afterTextChanged(s: Editable?) {
        viewModel.dispatch(LoginAction.UpdateAccount(s.toString()))
      }
    })
    binding.ivAccClear.setOnClickListener {
      binding.etAccount.setText("")
    }

    binding.etPwd.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

      override fun afterTextChanged(s: Editable?) {
        viewModel.dispatch(LoginAction.UpdatePassword(s.toString()))
      }
    })

    binding.ivPwdClear.setOnClickListener {
      binding.etPwd.setText("")
    }

    binding.cbPwdShow.setOnCheckedChangeListener { _, checked ->
      if (checked) {
        // Swapping the transformation method is followed by a setSelection call that puts the
        // cursor back at the end of the text, whichever way the box was toggled.
        binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
      } else {
        binding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
      }
      binding.etPwd.setSelection(binding.etPwd.text.length)
    }
    binding.cbAgreement.setOnCheckedChangeListener { _, checked ->
      viewModel.dispatch(LoginAction.Agree(checked))
    }
    binding.tvAgreement1.setOnClickListener {
      // If navigate throws, for example when the current destination has no such action, the
      // exception is ignored and the tap simply does nothing.
      try {
        navController.navigate(
          R.id.action_loginFragment_to_webFragment,
          bundleOf("url" to AppRouter.firstAgreementUrl())
        )
      } catch (_: Exception) {
      }
    }
    binding.tvAgreement2.setOnClickListener {
      try {
        navController.navigate(
          R.id.action_loginFragment_to_webFragment,
          bundleOf("url" to AppRouter.secondAgreementUrl())
        )
      } catch (_: Exception) {
      }
    }
    binding.tvForgetPwd.setOnClickListener {
      try {
        navController.navigate(R.id.action_loginFragment_to_forgetPwdFragment)
      } catch (_: Exception) {
      }
    }
    binding.tvUserRegister.setOnClickListener {
      try {
        navController.navigate(R.id.action_loginFragment_to_registerFragment)
      } catch (_: Exception) {
      }
    }
    binding.ivBack.setOnClickListener {
      popUp()
    }
    // Submit carries no data, so the login uses the account, password and agreement values already
    // dispatched by the listeners above.
    binding.tvLogin.setOnClickListener {
      it.animateScaleAlpha()
      viewModel.dispatch(LoginAction.Submit)
    }
  }

  private fun initViewEvents() {
    // Each effect is handled once, as it arrives. NavigateHome only shows the loading dialog, and
    // Dismiss hides it again.
    viewModel.viewEvents.observeEach(viewLifecycleOwner) { viewEvent ->
      when (viewEvent) {
        is LoginEffect.ShowToast -> toast(viewEvent.message)
        is LoginEffect.NavigateHome -> showLoadingDialog()
        is LoginEffect.Dismiss -> dismissLoadingDialog()
      }
    }
  }

  private fun initViewStates() {
    // Only the isLogged property is observed. A true value pops this screen, and false leaves it
    // open.
    viewModel.viewStates.observeProp(
      viewLifecycleOwner,
      LoginViewState::isLogged
    ) { isLogged ->
      if (isLogged) {
        popUp()
      }
    }
  }

  // Chinese locale shows the server's message, other locales a local string
  private fun toast(result: LoginResult) {
    val language = isChinese()
    val message = when (result) {
      is LoginResult.Idle -> {
        // Idle means the agreement was not accepted. The checkbox pulses and the toast asks the
        // user to read and agree, in every locale.
        binding.cbAgreement.animateScaleAlpha(0.9f, 2f)
        resources.getString(R.string.read_agree)
      }

      is LoginResult.LoginSuccess ->
        if (language) result.message
        else getString(R.string.l_login_success)

      is LoginResult.LoginError ->
        if (language) result.message
        else getString(R.string.l_login_failed)

      is LoginResult.LoginNoUser ->
        if (language) result.message
        else getString(R.string.l_no_user)

      is LoginResult.LoginLock ->
        if (language) result.message
        else getString(R.string.l_login_lock)

      is LoginResult.LoginIncorrect ->
        if (language) result.message
        else getString(R.string.l_login_incorrect)
    }


    // Each result case, Idle included, ends in exactly one toast.
    showToast(message)
  }
}
