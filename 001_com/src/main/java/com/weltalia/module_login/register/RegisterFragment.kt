/*
 * Runs the registration screen. Its text fields and checkboxes send RegisterAction values to
 * RegisterViewModel through dispatch. RegisterEffect events sent back by the view model show
 * toasts, show or hide a loading dialog, or leave the screen. Tapping tvSms opens a full-screen
 * dialog whose WebView loads a local captcha page. A JavaScript bridge passes back a JSON result,
 * and when ret is 0 the ticket and random string are dispatched as UpdateCode. The account field
 * takes a phone number in mainland China and an email address elsewhere.
 */
package com.weltalia.module_login.register

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.weltalia.library_base.base.BaseFragment
import com.weltalia.library_base.ext.animateScaleAlpha
import com.weltalia.library_base.ext.isChinaMainland
import com.weltalia.library_base.ext.isChinese
import com.weltalia.library_base.ext.observeEach
import com.weltalia.library_base.ext.setHintSize
import com.weltalia.library_base.ext.setTextStroke
import com.weltalia.module_login.R
import com.weltalia.module_login.databinding.RegisterFragmentBinding
import com.weltalia.module_login.setting.JsDialogBridge
import config.AppRouter
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import java.util.UUID

@AndroidEntryPoint
class RegisterFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, and reading it before then throws, so all view setup waits for
     * onViewCreated.
     */
    private lateinit var binding: RegisterFragmentBinding
    /**
     * Reassigned each time initWebView builds a dialog, so it only refers to the newest WebView's
     * settings.
     */
    private lateinit var webSettings: WebSettings
    private val viewModel: RegisterViewModel by viewModels()
    /**
     * Holds the UUID last made by updateCode, and is empty until initView runs.
     */
    private var randomUuid = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = RegisterFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first, so the layout is bound to the view model and the UUID is dispatched
        // before effects are observed.
        initView()
        initViewStates()
        initViewEvents()
    }

    private fun initView() {
        updateCode()
        binding.tvTitle.setTextStroke()
        binding.registerViewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // In mainland China the field takes a phone number of up to 11 characters, and elsewhere
        // an email address of up to 40. Both branches replace any filters set in the layout.
        if (isChinaMainland()){
            binding.etAccount.hint = getString(R.string.hint_phone)
            binding.etAccount.filters = arrayOf(InputFilter.LengthFilter(11))
            binding.etAccount.inputType = InputType.TYPE_CLASS_PHONE
        }else{
            binding.etAccount.hint = getString(R.string.l_email)
            binding.etAccount.filters = arrayOf(InputFilter.LengthFilter(40))
            binding.etAccount.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS
        }
        binding.etAccount.setHintSize()
        binding.etSms.setHintSize()
        binding.etPwd.setHintSize()
        binding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, s: Int, p1: Int, p2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, s: Int, p1: Int, p2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Each edit sends the full current text, including the empty text set by
                // ivAccClear, so the view model's account value follows the field.
                viewModel.dispatch(RegisterAction.UpdateAccount(editable.toString()))
            }
        })

        binding.ivAccClear.setOnClickListener {
            binding.etAccount.setText("")
        }

        binding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, s: Int, p1: Int, p2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, s: Int, p1: Int, p2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                viewModel.dispatch(RegisterAction.UpdatePassword(editable.toString()))
            }
        })

        binding.ivPwdClear.setOnClickListener {
            binding.etPwd.setText("")
        }

        binding.etSms.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, s: Int, p1: Int, p2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, s: Int, p1: Int, p2: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                viewModel.dispatch(RegisterAction.UpdateSMS(editable.toString()))
            }
        })

        binding.tvSms.setOnClickListener {
            // Each tap builds a new captcha dialog and a new WebView.
            initWebView()
        }

        binding.cbPwdShow.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance() // Show the password
            } else {
                binding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()   // Hide password
            }
            // Moves the cursor to the end of the text, so typing continues after the last
            // character once the display mode has changed.
            binding.etPwd.setSelection(binding.etPwd.text.length)
        }

        binding.cbAgreement.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.dispatch(RegisterAction.Agree(isChecked))
        }

        binding.tvAgreement1.setOnClickListener {
            navController.navigate(R.id.action_registerFragment_to_webFragment, bundleOf("url" to AppRouter.firstAgreementUrl()))
        }

        binding.tvAgreement2.setOnClickListener {
            navController.navigate(R.id.action_registerFragment_to_webFragment, bundleOf("url" to AppRouter.secondAgreementUrl()))
        }

        binding.tvRegister.setOnClickListener {
            viewModel.dispatch(RegisterAction.Reset)
        }

        binding.ivBack.setOnClickListener { popUp() }
    }

    private fun initViewStates() {
    }

    private fun initViewEvents() {
        // Each effect maps to one reaction: ShowToast goes through toast, Success shows the
        // loading dialog, Dismiss hides it, and Finish pops the screen.
        viewModel.viewEvents.observeEach(viewLifecycleOwner) {
            when (it) {
                is RegisterEffect.ShowToast -> {
                    toast(it.message)
                }

                is RegisterEffect.Success -> {
                    showLoadingDialog()
                }

                is RegisterEffect.Dismiss -> dismissLoadingDialog()

                is RegisterEffect.Finish -> {
                    popUp()
                }
            }
        }
    }

    private fun initWebView() {
        val dialog = Dialog(requireContext())
        // Android requires the title feature to be requested before setContentView and throws
        // otherwise.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_webview)
        // The window is full screen, transparent and not dimmed, so only the captcha page's own
        // content shows over the form.
        dialog.window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // 设置背景透明度
            attributes.dimAmount = 0.0f
        }
        dialog.findViewById<WebView>(R.id.dialogWebView).apply {
            setBackgroundColor(Color.TRANSPARENT)
            webSettings = settings
            webSettings.apply {
                useWideViewPort = true
                loadWithOverviewMode = true
                // Disabling the cache loads the captcha page fresh each time, and JavaScript is
                // needed by both the page and the bridge.
                cacheMode = WebSettings.LOAD_NO_CACHE
                javaScriptEnabled = true
            }
            // The callback gets the page's result as a JSON string. For example,
            // {"ret":0,"ticket":"t","randstr":"r"} dispatches UpdateCode("t", "r"), and any other
            // ret is ignored. Malformed JSON or a missing key throws, and the exception is only
            // printed.
            val bridge = JsDialogBridge(dialog) {
                try {
                    val jsonObject = JSONObject(it)
                    val ret = jsonObject.getInt("ret")
                    if (ret == 0) {
                        val ticket = jsonObject.getString("ticket")
                        val randomCode = jsonObject.getString("randstr")
                        // Dispatches on the UI thread no matter which thread the bridge calls the
                        // callback from.
                        requireActivity().runOnUiThread {
                            viewModel.dispatch(RegisterAction.UpdateCode(ticket, randomCode))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // The page's script reaches the bridge under the name jsBridge, so this name and the
            // script must match.
            addJavascriptInterface(bridge, "jsBridge")
            loadUrl("file:///android_asset/captcha.html")
            dialog.show()
            // On dismiss the WebView is stopped and destroyed; the next tap creates another.
            dialog.setOnDismissListener {
                this@apply.apply {
                    stopLoading()
                    destroy()
                }
            }
        }
    }

    private fun toast(message: RegisterMessage) {
        // Read once per message. In a Chinese locale the message's own text is shown for success
        // and SMS results, and other locales use a string resource.
        val isZh = isChinese()
        when (message) {
            is RegisterMessage.AgreementNotRead -> {
                binding.cbAgreement.animateScaleAlpha(0.9f, 2f)
                showToast(getString(R.string.read_agree))
            }

            is RegisterMessage.SMSSuccess -> {
                // For example, SMSSuccess("x") shows "x" in Chinese, and otherwise shows
                // l_verification_code_successfully.
                showToast(if(isZh){ message.message } else { getString(R.string.l_verification_code_successfully) })
            }

            is RegisterMessage.SMSErr -> {
                showToast(if(isZh){ message.message } else { getString(R.string.l_verification_code_failed) })
            }

            is RegisterMessage.RegisterSuccess -> {
                showToast(if(isZh){ message.message } else { getString(R.string.l_registration_success) })
            }

            is RegisterMessage.RegisterErr -> {
                // Registration failure and existing-user messages use the resource string in every
                // language, ignoring the carried text.
                showToast(getString(R.string.l_registration_failed))
            }

            is RegisterMessage.UserExist -> {
                showToast(getString(R.string.l_user_exists))
            }
        }
    }

    private fun updateCode() {
        // A new UUID is made each time initView runs, that is, each time the view is created. It
        // is stored and sent to the view model.
        randomUuid = UUID.randomUUID().toString()
        viewModel.dispatch(RegisterAction.UpdateUUID(randomUuid))
    }
}
